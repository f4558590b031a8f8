/*
 * Connects GoodsUnlineFragment's layout to its fields. The constructor finds the recycler, refresh
 * layout and empty view by id, stores them on the target, and routes reload clicks to
 * target.onViewClicked. unbind clears the fields and the click listener. It can run only once per
 * binding, because a second call sees a null target and throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class GoodsUnlineFragment_ViewBinding<T extends GoodsUnlineFragment> implements Unbinder {
  protected T target;

  private View view2131232420;

  public GoodsUnlineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another view type, so the
    // layout must provide all three.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view2131232420 = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    // Rapid repeated taps on reload are collapsed by the debouncing listener, so a burst sends one
    // list request.
    view2131232420.setOnClickListener(new DebouncingOnClickListener() {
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

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing the listener drops the view's reference back to the fragment before the field is
    // set to null.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
