/*
 * Connects PersonalPageActivity to its inflated layout. The constructor looks up each view by id
 * in the source view, casts it to the field's type and assigns the activity's package-visible
 * fields. Six of those views also get a click listener that forwards to the activity's
 * onViewClicked, which tells them apart by view id. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can be called only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;

public class PersonalPageActivity_ViewBinding<T extends PersonalPageActivity> implements Unbinder {
  /**
   * The bound activity, cleared by unbind so that a second unbind can be detected.
   */
  protected T target;

  /**
   * The six clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View view2131230876;

  private View view2131232070;

  private View view2131232096;

  private View view2131232141;

  private View view2131232161;

  private View view2131231289;

  /**
   * A required view that is missing, or has the wrong type, throws an exception that uses the
   * quoted description to name the field.
   */
  public PersonalPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", BlackStyleBackTitleBar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundImageView.class);
    // Each clickable view is found once, cast into its field, stored for unbind and given a
    // listener, in that order.
    view = Utils.findRequiredView(source, R.id.change_card, "field 'changeCard' and method 'onViewClicked'");
    target.changeCard = Utils.castView(view, R.id.change_card, "field 'changeCard'", TextView.class);
    view2131230876 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread enables
    // clicks again, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_license, "field 'tvBusinessLicense' and method 'onViewClicked'");
    target.tvBusinessLicense = Utils.castView(view, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    view2131232070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and assigned.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    view2131232096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyd_escription, "field 'tvCompanydEscription' and method 'onViewClicked'");
    target.tvCompanydEscription = Utils.castView(view, R.id.tv_companyd_escription, "field 'tvCompanydEscription'", TextView.class);
    view2131232141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customized_apply, "field 'tvCustomizedApply' and method 'onViewClicked'");
    target.tvCustomizedApply = Utils.castView(view, R.id.tv_customized_apply, "field 'tvCustomizedApply'", TextView.class);
    view2131232161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.help1 = Utils.findRequiredViewAsType(source, R.id.help_1, "field 'help1'", TextView.class);
    target.help2 = Utils.findRequiredViewAsType(source, R.id.help_2, "field 'help2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.toolBar = null;
    target.icon = null;
    target.changeCard = null;
    target.tvBusinessLicense = null;
    target.llCard = null;
    target.tvCompanyName = null;
    target.ivRole = null;
    target.ivVip = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llTab = null;
    target.coordinatorLayout = null;
    target.tvChat = null;
    target.tvCompanydEscription = null;
    target.tvCustomizedApply = null;
    target.help1 = null;
    target.help2 = null;
    target.ivVideo = null;

    // Removing the listeners stops the views from keeping a path back to the activity through
    // onViewClicked.
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131232070.setOnClickListener(null);
    view2131232070 = null;
    view2131232096.setOnClickListener(null);
    view2131232096 = null;
    view2131232141.setOnClickListener(null);
    view2131232141 = null;
    view2131232161.setOnClickListener(null);
    view2131232161 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;

    this.target = null;
  }
}
