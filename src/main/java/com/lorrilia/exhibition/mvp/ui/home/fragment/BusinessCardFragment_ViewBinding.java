/*
 * Connects BusinessCardFragment's annotated fields and click handler to views in the inflated
 * layout. The constructor looks up each required view by id, assigns it to the target, and sends
 * clicks on the reload view to onViewClicked through a debouncing listener. unbind reverses all of
 * this and then drops the target, so a binding can be unbound only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class BusinessCardFragment_ViewBinding<T extends BusinessCardFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the reload view so that unbind can remove its click listener.
   */
  private View view2131232420;

  @UiThread
  public BusinessCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCard = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
