/*
 * Binds BulidSignupActivity's recyclerView, refreshLayout and noData fields to a view hierarchy
 * with ButterKnife. It also forwards tv_reload clicks to onViewClicked through a debouncing
 * listener, keeping that view so unbind can detach it. unbind clears the fields and the listener
 * and throws if called again.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class BulidSignupActivity_ViewBinding<T extends BulidSignupActivity> implements Unbinder {
  protected T target;

  private View view2131232420;

  public BulidSignupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when source lacks the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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

    // Removing the listener drops the reference from the view back to the activity.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
