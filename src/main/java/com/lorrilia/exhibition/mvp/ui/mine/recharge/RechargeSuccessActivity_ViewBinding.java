/*
 * Connects RechargeSuccessActivity to its layout: the constructor looks up the three required
 * TextViews and the tv_finish view in source and routes clicks on tv_finish to onViewClicked();
 * unbind() undoes each of these steps.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class RechargeSuccessActivity_ViewBinding<T extends RechargeSuccessActivity> implements Unbinder {
  protected T target;

  private View tvFinish;

  public RechargeSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinish = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on the
    // main thread, so a rapid double tap on tv_finish calls onViewClicked() once.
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

    target.tvNumber = null;
    target.tvPayAmount = null;
    target.tvBalance = null;

    // Removing the listener stops the view from holding a reference back to target through the
    // anonymous class after unbinding.
    tvFinish.setOnClickListener(null);
    tvFinish = null;

    this.target = null;
  }
}
