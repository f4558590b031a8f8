/*
 * Connects a RejectedFragment to its inflated layout. The constructor looks up the refresh layout,
 * recycler view and empty-state view by id and stores them in the fragment's fields, and it routes
 * clicks on the reload view to onViewClicked through a debouncing listener. unbind undoes this by
 * nulling those fields, detaching the listener and dropping the target, so it can run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

/**
 * Describe: 已驳回
 */
public class RejectedFragment_ViewBinding<T extends RejectedFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the reload view's click listener.
   */
  private View view2131232420;

  public RejectedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type makes binding fail instead of
    // leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.recyclerView = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
