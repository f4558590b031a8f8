/*
 * Binds HandleCardFragment's list, refresh layout and empty view from an inflated layout and
 * routes reload clicks to onViewClicked; unbind undoes each assignment. The constructor needs a
 * view containing all four ids, and unbind may run only once per instance.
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

public class HandleCardFragment_ViewBinding<T extends HandleCardFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  public HandleCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
    // The debouncing listener ignores clicks that follow too closely after one already handled, so
    // a quick double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind fail here instead of reaching the already
    // cleared tvReloadView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
