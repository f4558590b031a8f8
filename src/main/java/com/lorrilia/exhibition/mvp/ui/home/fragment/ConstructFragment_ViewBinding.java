/*
 * Fills ConstructFragment's banner, rvHot and refreshLayout fields from an inflated source view
 * and clears them again on unbind. The constructor must run before unbind, and unbind nulls the
 * target reference that the constructor stored.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.MaxRecyclerView;

public class ConstructFragment_ViewBinding<T extends ConstructFragment> implements Unbinder {
  protected T target;

  public ConstructFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.banner = null;
    target.rvHot = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
