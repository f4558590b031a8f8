/*
 * Wires DepositActivity's views to its fields by id and routes clicks on tv_next to the activity's
 * OnClick through a debouncing listener. The clicked view is also kept so unbind can detach its
 * listener. unbind nulls every field, drops that listener and marks the binding cleared, and a
 * second unbind throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.mine.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class DepositActivity_ViewBinding<T extends DepositActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_next view after binding, because unbind needs it to remove the click listener set
   * below.
   */
  private View view2131232346;

  public DepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llExhibitorInterest = Utils.findRequiredViewAsType(source, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest'", LinearLayout.class);
    // tv_next is fetched once as a plain View so the same reference can be cast into tvNext,
    // stored for unbind and given the listener. The description string names both uses for the
    // error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step posted to the main
    // thread has run. This keeps a quick double tap from calling OnClick, and so next, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etMoney = null;
    target.llEmail = null;
    target.etAccount = null;
    target.llAccount = null;
    target.etName = null;
    target.llName = null;
    target.llExhibitorInterest = null;
    target.tvNext = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.tvServicePrice = null;

    // Removing the listener releases the anonymous class's hold on the captured final target, and
    // nulling the view drops this binding's own reference.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
