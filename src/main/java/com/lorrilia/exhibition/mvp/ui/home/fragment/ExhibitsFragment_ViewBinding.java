/*
 * Finds the list, refresh layout and empty-state views of the exhibits layout and stores them in
 * ExhibitsFragment fields. Clicks on the reload text go to the fragment's onViewClicked. unbind
 * clears those fields and the listener, and it throws if it is called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class ExhibitsFragment_ViewBinding<T extends ExhibitsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View tvReloadView;

  public ExhibitsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvExhibits = Utils.findRequiredViewAsType(source, R.id.rv_exhibits, "field 'rvExhibits'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // tv_reload fills no field, so this saved reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExhibits = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing the listener drops the view's reference to the captured target.
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
