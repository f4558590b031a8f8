/*
 * Connects the recharge fragment's layout to its fields. The constructor looks up the list,
 * refresh layout and empty view by id and assigns them to the target, then sends reload-button
 * taps to onViewClicked. unbind drops these references and the listener, and is allowed only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take off the click listener.
   */
  private View reloadView;

  @UiThread
  public RechargeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is of another type; the string names the field in
    // that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    reloadView = view;
    // The debouncing listener discards taps made in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    // Clearing the listener removes the anonymous class's hold on the fragment.
    reloadView.setOnClickListener(null);
    reloadView = null;

    this.target = null;
  }
}
