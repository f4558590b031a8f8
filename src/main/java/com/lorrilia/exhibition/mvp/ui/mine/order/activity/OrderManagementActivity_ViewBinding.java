/*
 * Connects the order activity's view fields to views in its inflated layout and attaches a
 * debounced click listener to tv_reload that calls onViewClicked. The constructor fills the
 * fields, and unbind clears the fields and the listener. unbind may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class OrderManagementActivity_ViewBinding<T extends OrderManagementActivity> implements Unbinder {
  protected T target;

  private View view7f0806a4;

  public OrderManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the quoted field.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view7f0806a4 = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    // The debouncing listener suppresses a second click that arrives in quick succession, so a
    // fast double tap triggers a single reload.
    view7f0806a4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    // The listener is removed so the view no longer reaches back to the activity.
    view7f0806a4.setOnClickListener(null);
    view7f0806a4 = null;
  }
}
