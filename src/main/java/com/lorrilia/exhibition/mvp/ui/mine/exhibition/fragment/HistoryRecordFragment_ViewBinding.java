/*
 * Connects HistoryRecordFragment's three view fields to the inflated layout and routes taps on
 * tv_reload to onViewClicked. unbind undoes both. The reload view is kept in tvReloadView so its
 * listener can be removed later. target doubles as the bound flag, so a second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class HistoryRecordFragment_ViewBinding<T extends HistoryRecordFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  @UiThread
  public HistoryRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    View view;
    // tv_reload has no field in the fragment, so it is looked up only to attach the click handler.
    // A missing view throws an exception naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap runs onViewClicked, and
    // therefore the page-1 request, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing the listener stops later taps on this view from calling onViewClicked on a fragment
    // whose view fields are now null.
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
