/*
 * Connects MyPurchaseFragment to its inflated layout. The constructor looks up the list, the
 * refresh layout and the empty view by id, writes them into the fragment's fields, and routes
 * clicks on tv_reload to onViewClicked. unbind reverses all of this, so the fragment and the view
 * tree stop referring to each other.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class MyPurchaseFragment_ViewBinding<T extends MyPurchaseFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_reload view so that unbind can remove its listener.
   */
  private View view2131232420;

  public MyPurchaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    // The debouncing listener ignores clicks that follow each other in quick succession before
    // passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
