/*
 * Attaches RechargeActivity to its view tree. The constructor finds the toolbar, checkbox, pay
 * row, next button, amount field and gold text by id, stores them in the activity's fields, and
 * routes clicks on tv_next to OnClick. unbind clears these fields and the listener again.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_next view so that unbind can remove its listener.
   */
  private View view2131232346;

  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    View view;
    // tv_next is looked up once and serves both as the tvNext field and as the click target. The
    // cast throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    // The debouncing listener ignores clicks that follow each other in quick succession, so rapid
    // taps do not each reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once. target is nulled at the end, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topToolbar = null;
    target.checkbox = null;
    target.llPay = null;
    target.tvNext = null;
    target.etMoney = null;
    target.tvGold = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener held through target.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
