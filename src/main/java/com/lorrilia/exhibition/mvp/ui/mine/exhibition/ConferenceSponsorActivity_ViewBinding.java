/*
 * Binds ConferenceSponsorActivity's toolbar, list, refresh layout and empty view by id, and routes
 * tv_reload clicks to onViewClicked. It passes the clicked view so the activity can switch on its
 * id. unbind nulls the fields and removes the listener, and it throws if run twice.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ConferenceSponsorActivity_ViewBinding<T extends ConferenceSponsorActivity> implements Unbinder {
  protected T target;

  /**
   * tv_reload has no field on the activity, so this reference is the only way unbind can reach it
   * to remove the listener.
   */
  private View tvReloadView;

  public ConferenceSponsorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // The lookup message names only the method, because this view is bound for clicks and not to a
    // field.
    View view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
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
    this.target = null;

    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    // Detaching the listener stops later taps from calling back into an activity whose bindings
    // are cleared.
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
  }
}
