/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in source and stores them on
 * the fragment, then nulls both on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.mine.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class CouponNotUseFragment_ViewBinding<T extends CouponNotUseFragment> implements Unbinder {
  protected T target;

  public CouponNotUseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here rather than clearing
    // fields on a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
