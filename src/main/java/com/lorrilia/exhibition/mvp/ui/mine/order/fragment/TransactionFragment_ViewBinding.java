/*
 * ButterKnife binding for TransactionFragment: the constructor finds the list, refresh layout and
 * empty-state view in the source view, assigns them to the fragment's fields, and wires the reload
 * button to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class TransactionFragment_ViewBinding<T extends TransactionFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  public TransactionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap sends a single reload.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
