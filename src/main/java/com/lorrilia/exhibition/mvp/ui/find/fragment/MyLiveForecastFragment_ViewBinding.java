/*
 * Wires a MyLiveForecastFragment's recyclerview and refreshLayout fields to views in its inflated
 * layout, and unbind nulls them again.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class MyLiveForecastFragment_ViewBinding<T extends MyLiveForecastFragment> implements Unbinder {
  protected T target;

  public MyLiveForecastFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails fast if the layout lacks either id or holds the wrong view type for it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
