/*
 * Uses ButterKnife to bind UpToVipSuccessActivity's toolbar, time text and next button, and routes
 * next-button taps to onViewClicked. The button view is also kept on its own so unbind can detach
 * its listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class UpToVipSuccessActivity_ViewBinding<T extends UpToVipSuccessActivity> implements Unbinder {
  protected T target;

  private View tvNextClickView;

  public UpToVipSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // The next button is both a field and a click target, so it is looked up once, cast for the
    // field and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a fast double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvTime = null;
    target.tvNext = null;

    // Removing the listener drops its reference to target, so the view no longer holds the
    // activity.
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;

    this.target = null;
  }
}
