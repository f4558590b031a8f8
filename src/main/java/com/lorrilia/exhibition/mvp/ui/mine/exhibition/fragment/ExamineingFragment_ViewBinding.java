/*
 * Connects ExamineingFragment's four view fields to the inflated layout and disconnects them
 * again. The constructor looks up each id in source and casts the view to the field's type. unbind
 * sets the same fields to null and drops target, so target also records whether the binding is
 * still live.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class ExamineingFragment_ViewBinding<T extends ExamineingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExamineingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;
    target.tvReload = null;

    // Clearing target makes the null check above throw on any repeat call to unbind.
    this.target = null;
  }
}
