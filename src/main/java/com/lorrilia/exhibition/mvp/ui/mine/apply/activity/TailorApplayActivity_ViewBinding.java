/*
 * Uses ButterKnife to attach TailorApplayActivity's toolbar, list and refresh layout from a root
 * view, and clears them later. The constructor has to run before those fields are used, and unbind
 * may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class TailorApplayActivity_ViewBinding<T extends TailorApplayActivity> implements Unbinder {
  protected T target;

  public TailorApplayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
