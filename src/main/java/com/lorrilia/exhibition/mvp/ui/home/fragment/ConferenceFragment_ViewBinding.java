/*
 * Binds a ConferenceFragment's banner, hot list and refresh layout by id and cast, and clears them
 * on unbind. target is its only state. The constructor sets it and unbind nulls it last, so a
 * second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.MaxRecyclerView;

public class ConferenceFragment_ViewBinding<T extends ConferenceFragment> implements Unbinder {
  protected T target;

  public ConferenceFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception naming the field from the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rv_hot, "field 'rvHot'");
    target.rvHot = Utils.castView(view, R.id.rv_hot, "field 'rvHot'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.rvHot = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
