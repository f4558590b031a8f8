/*
 * Points the receipt screen's four text views at views found by id under the source view, failing
 * at once on a missing or mistyped view. Clicks on tv_next go to onViewClicked through a
 * debouncing listener. unbind nulls each field, detaches the listener from the saved view and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class BuyModelSuccessActivity_ViewBinding<T extends BuyModelSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the tv_next view so unbind can remove the click listener that was set on it.
   */
  private View view2131232346;

  @UiThread
  public BuyModelSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderGood = Utils.findRequiredViewAsType(source, R.id.tv_order_good, "field 'tvOrderGood'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // One lookup feeds both the tvNext field and the click binding, which is why its error message
    // names both.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    // The listener calls the target captured at construction, so each debounced tap finishes the
    // activity until unbind removes it.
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

    target.tvOrderNumber = null;
    target.tvOrderGood = null;
    target.tvOrderPrice = null;
    target.tvNext = null;

    // Removing the listener first stops a later tap from calling onViewClicked on an activity
    // whose bindings are already cleared.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
