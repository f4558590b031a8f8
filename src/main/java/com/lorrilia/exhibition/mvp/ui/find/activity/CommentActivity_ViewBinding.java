/*
 * Binds CommentActivity's four views by id into its fields and routes clicks on the reload view to
 * onViewClicked, undoing both on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the reload view so unbind can remove the listener set on it.
   */
  private View view2131232420;

  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one, so a quick double tap
    // starts only one reload.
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
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing the listener drops the view's reference to the activity, and clearing the field
    // drops the binder's reference to the view.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
