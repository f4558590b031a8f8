/*
 * Connects CashOutDetailActivity's annotated fields to the views of its inflated layout. The
 * constructor looks up each id in source and assigns the typed view to the target, and unbind
 * clears every one of those fields. After unbind this binder can't be used again.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CashOutDetailActivity_ViewBinding<T extends CashOutDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are being filled; it is set to null by unbind, which is how a second
   * unbind gets detected.
   */
  protected T target;

  public CashOutDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view isn't of the
    // given class. Every id in this constructor must therefore exist in the layout passed in.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvCashNumber = Utils.findRequiredViewAsType(source, R.id.tv_cash_number, "field 'tvCashNumber'", TextView.class);
    target.tvCashTime = Utils.findRequiredViewAsType(source, R.id.tv_cash_time, "field 'tvCashTime'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvCashCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_cash_commission_rate, "field 'tvCashCommissionRate'", TextView.class);
    target.tvCashCommission = Utils.findRequiredViewAsType(source, R.id.tv_cash_commission, "field 'tvCashCommission'", TextView.class);
    target.tvCashEstimateAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_estimate_amount, "field 'tvCashEstimateAmount'", TextView.class);
    target.tvCashPlatform = Utils.findRequiredViewAsType(source, R.id.tv_cash_platform, "field 'tvCashPlatform'", TextView.class);
    target.tvCashStatus = Utils.findRequiredViewAsType(source, R.id.tv_cash_status, "field 'tvCashStatus'", TextView.class);
    target.tvCashAccount = Utils.findRequiredViewAsType(source, R.id.tv_cash_account, "field 'tvCashAccount'", TextView.class);
    target.tvCashName = Utils.findRequiredViewAsType(source, R.id.tv_cash_name, "field 'tvCashName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvCashNumber = null;
    target.tvCashTime = null;
    target.tvCashAmount = null;
    target.tvCashCommissionRate = null;
    target.tvCashCommission = null;
    target.tvCashEstimateAmount = null;
    target.tvCashPlatform = null;
    target.tvCashStatus = null;
    target.tvCashAccount = null;
    target.tvCashName = null;

    this.target = null;
  }
}
