/*
 * Connects SubAccountDetailActivity to its layout. The constructor finds each annotated view in
 * the given root by id and assigns it to the activity's matching field, which works because those
 * fields are package-private. It also wires the share icon to onViewClicked. unbind reverses all
 * of this, clearing every field and the click listener so the activity no longer holds views. The
 * constructor must run before the fields are read, and unbind may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class SubAccountDetailActivity_ViewBinding<T extends SubAccountDetailActivity> implements Unbinder {
  /**
   * Held until unbind, whose null check on it detects a second call.
   */
  protected T target;

  private View imageShareView;

  @UiThread
  public SubAccountDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // the view has another type. A layout edit that drops one of these ids therefore fails at bind
    // time.
    target.tvSubAccountName = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_name, "field 'tvSubAccountName'", TextView.class);
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_sub_account, "field 'tvSubAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // llCard is looked up without a type check because the field is a plain View.
    target.llCard = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard'");
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
    View view;
    // The share icon is kept in imageShareView only so unbind can detach its listener; the
    // activity has no field for it.
    view = Utils.findRequiredView(source, R.id.image_share, "method 'onViewClicked'");
    imageShareView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables clicks, so a
    // fast double tap calls onViewClicked once.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubAccountName = null;
    target.tvSubAccount = null;
    target.tvName = null;
    target.tvPost = null;
    target.ivUserHeader = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.topToolbar = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewpager = null;
    target.coordinatorLayout = null;
    target.llCard = null;
    target.rlCompanyName = null;

    // Detaching the listener stops it from keeping the activity reachable through target.
    imageShareView.setOnClickListener(null);
    imageShareView = null;

    this.target = null;
  }
}
