/*
 * Binds the list and refresh layout of a MeetingSelectActivty and sends clicks on tv_next to its
 * onViewClicked. The tv_next view is not stored on the activity. It is kept in view2131232346 only
 * so unbind can remove its click listener. unbind nulls the two fields, detaches the listener and
 * then clears target, so a second call throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class MeetingSelectActivty_ViewBinding<T extends MeetingSelectActivty> implements Unbinder {
  protected T target;

  private View view2131232346;

  @UiThread
  public MeetingSelectActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvExhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rvExhibition'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131232346 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExhibition = null;
    target.refreshLayout = null;

    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
