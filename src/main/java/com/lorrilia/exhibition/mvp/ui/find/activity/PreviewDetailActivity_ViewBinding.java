/*
 * Binds PreviewDetailActivity's fields to views in the given source hierarchy and sends clicks on
 * live_goods and tv_buy to its onViewClicked method. Twelve fields are filled. Only the two
 * clickable views are also kept here, so unbind can remove their listeners before it nulls the
 * fields and drops the target. A second unbind throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.EditLayout;
import com.lorrilia.exhibition.widget.RoundImageView;

public class PreviewDetailActivity_ViewBinding<T extends PreviewDetailActivity> implements Unbinder {
  protected T target;

  private View view2131297352;

  private View view2131296552;

  /**
   * Each required lookup throws if its id is missing or the view is not of the requested class,
   * and the message names the field. Layout mismatches therefore show up at bind time.
   */
  public PreviewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlroot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlroot'", RelativeLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", RoundImageView.class);
    // liveName binds R.id.et_live_name and etNotic binds R.id.et_notice; these field names and ids
    // differ.
    target.liveName = Utils.findRequiredViewAsType(source, R.id.et_live_name, "field 'liveName'", EditText.class);
    target.liveChannel = Utils.findRequiredViewAsType(source, R.id.live_channel, "field 'liveChannel'", EditLayout.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'selectTime'", EditLayout.class);
    // live_goods is both a field and a click target; one view instance serves the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.live_goods, "field 'liveGoods' and method 'onViewClicked'");
    target.liveGoods = Utils.castView(view, R.id.live_goods, "field 'liveGoods'", EditLayout.class);
    view2131297352 = view;
    // Both listeners call onViewClicked, which switches on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNotic = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCharge = Utils.findRequiredViewAsType(source, R.id.et_charge, "field 'etCharge'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.elPrice = Utils.findRequiredViewAsType(source, R.id.el_price, "field 'elPrice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlroot = null;
    target.topToolbar = null;
    target.ivPreview = null;
    target.liveName = null;
    target.liveChannel = null;
    target.selectTime = null;
    target.liveGoods = null;
    target.etNotic = null;
    target.tvBuy = null;
    target.etCharge = null;
    target.etPrice = null;
    target.elPrice = null;

    // The listeners are detached because they capture the target activity.
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;

    this.target = null;
  }
}
