/*
 * Links BuyDetailedListActivity's @BindView fields and its @OnClick handler to views in a layout.
 * The constructor finds every field's view by id, casts it to the field's type and stores it on
 * the target. For tv_conmit, rl_contact and rl_system it also sets a debouncing listener that
 * forwards the click to onViewClicked. unbind later nulls every field, removes those listeners and
 * clears the target, so it may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;

public class BuyDetailedListActivity_ViewBinding<T extends BuyDetailedListActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a second unbind is caught by that null.
   */
  protected T target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can detach its listener,
   * including rl_system, which has no field on the activity.
   */
  private View view2131232144;

  private View view2131231763;

  private View view2131231721;

  /**
   * Every lookup is a required one, so a layout that lacks any of these ids throws an exception
   * here instead of leaving a null field.
   */
  public BuyDetailedListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the view's class, and the quoted text names the field in the
    // error message if the check fails.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundImageView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.tvSupplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_supply_company, "field 'tvSupplyCompany'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The clickable views are looked up untyped first and then cast separately, because the same
    // view is also kept here for its listener.
    view = Utils.findRequiredView(source, R.id.tv_conmit, "field 'tvConmit' and method 'onViewClicked'");
    target.tvConmit = Utils.castView(view, R.id.tv_conmit, "field 'tvConmit'", TextView.class);
    view2131232144 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.orderlayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_order, "field 'orderlayout'", RelativeLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_detail, "field 'layoutDetail'", RelativeLayout.class);
    target.tvTotalDetail = Utils.findRequiredViewAsType(source, R.id.tv_total_detail, "field 'tvTotalDetail'", TextView.class);
    target.tvSupplyOrder = Utils.findRequiredViewAsType(source, R.id.tv_supply_order, "field 'tvSupplyOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.countDetail = Utils.findRequiredViewAsType(source, R.id.count_detail, "field 'countDetail'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.ivYunSystem = Utils.findRequiredViewAsType(source, R.id.iv_yun_system, "field 'ivYunSystem'", ImageView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    // Same pattern for the contact row: field, kept reference, forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    view2131231721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'llContactPhone'", LinearLayout.class);
    target.llOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_order_number2, "field 'llOrderNumber2'", LinearLayout.class);
    target.llTime2 = Utils.findRequiredViewAsType(source, R.id.ll_time2, "field 'llTime2'", LinearLayout.class);
    // rl_system is bound only for its click, so no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.rl_system, "method 'onViewClicked'");
    view2131231763 = view;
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
    // Guards against a second call, when the target and kept views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree.
    target.topToolbar = null;
    target.icon = null;
    target.rlGoods = null;
    target.tvSupplyCompany = null;
    target.rvGoods = null;
    target.tvTotal = null;
    target.tvGoodsName = null;
    target.llLayout = null;
    target.count = null;
    target.tvConmit = null;
    target.rlLayout = null;
    target.orderlayout = null;
    target.layoutDetail = null;
    target.tvTotalDetail = null;
    target.tvSupplyOrder = null;
    target.tvTime = null;
    target.countDetail = null;
    target.tvOrderNumber = null;
    target.tvOrderNumber2 = null;
    target.tvTime2 = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.ivYunSystem = null;
    target.ivContact = null;
    target.rlContact = null;
    target.llContact = null;
    target.llContactPhone = null;
    target.llOrderNumber2 = null;
    target.llTime2 = null;

    // Removing the listeners breaks the link from each view back to the target before the
    // references are dropped.
    view2131232144.setOnClickListener(null);
    view2131232144 = null;
    view2131231721.setOnClickListener(null);
    view2131231721 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;

    // Cleared last, so that the guard above rejects any later call.
    this.target = null;
  }
}
