/*
 * Connects PendingHandleFragment's list, refresh layout and empty-state layout to views in a given
 * root, and routes taps on the reload view to the fragment's onViewClicked; unbind undoes all of
 * it and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PendingHandleFragment_ViewBinding<T extends PendingHandleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can take the click listener off the reload view.
   */
  private View view2131689967;

  public PendingHandleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must hold all three views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view2131689967 = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    // The debouncing listener drops a tap that follows another too quickly, so fast repeated taps
    // on reload reach onViewClicked once.
    view2131689967.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    view2131689967.setOnClickListener(null);
    view2131689967 = null;

    this.target = null;
  }
}
