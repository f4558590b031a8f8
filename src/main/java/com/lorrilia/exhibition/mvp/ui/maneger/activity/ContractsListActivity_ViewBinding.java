/*
 * Connects ContractsListActivity's view fields to the layout. The constructor looks up each
 * required view by id in source, assigns it to the target, and puts a debouncing click listener on
 * tv_reload that forwards to onViewClicked. unbind undoes this by nulling the fields, removing the
 * listener and dropping the target, and a second unbind throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ContractsListActivity_ViewBinding<T extends ContractsListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the same reload view.
   */
  private View view2131232420;

  public ContractsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, so the
    // layout must contain all four views.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends one reload.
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
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
