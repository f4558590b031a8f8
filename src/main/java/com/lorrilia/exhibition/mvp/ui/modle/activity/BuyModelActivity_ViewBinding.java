/*
 * Points BuyModelActivity's nine view fields at views found by id under the source view, and each
 * lookup fails if its view is missing or has another type. Clicks on rl_buy go to onViewClicked
 * through a DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind nulls every
 * field, removes the click listener from the saved row view and clears target, so a second call
 * throws.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;

public class BuyModelActivity_ViewBinding<T extends BuyModelActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the rl_buy view so unbind can later detach the listener that was set on it.
   */
  private View view2131231707;

  @UiThread
  public BuyModelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", RoundImageView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // One lookup serves both the rlBuy field and the click binding, which is why the error text
    // names both.
    View view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    view2131231707 = view;
    // The listener calls the target captured at construction, not this.target. It therefore keeps
    // reaching the activity until unbind removes the listener.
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
    target.iv01 = null;
    target.tvGoodTitle = null;
    target.tvId = null;
    target.text1 = null;
    target.tvPrice = null;
    target.text2 = null;
    target.tvBalance = null;
    target.rlBuy = null;

    // The listener is removed before the view reference is dropped; otherwise a later tap on the
    // row would still call onViewClicked on the unbound activity.
    view2131231707.setOnClickListener(null);
    view2131231707 = null;

    this.target = null;
  }
}
