/*
 * Butter Knife binding for BaseListCustomerFragment. The constructor looks up the four views in
 * the inflated layout, stores them in the fragment's fields and wires the reload text to
 * onViewClicked. unbind clears those fields and the listener, so the fragment holds no views after
 * teardown.
 */
package com.lorrilia.exhibition.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class BaseListCustomerFragment_ViewBinding<T extends BaseListCustomerFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  @UiThread
  public BaseListCustomerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first, so the same instance can be kept in tvReloadView and have
    // its listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    // The debouncing listener swallows rapid repeat clicks, so reload is not fired twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvReload = null;
    target.noData = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    this.target = null;
  }
}
