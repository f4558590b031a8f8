/*
 * Connects MeetingDetailActivity to its layout. The constructor casts twenty-five views into the
 * activity's fields and routes clicks from four views to the activity's OnClick method: tv_apply_1
 * and tv_apply_2, which are also fields, and ll_watch_live and ll_watch_back, which are not.
 * unbind nulls the twenty-five fields, removes the four listeners and clears the target. It can be
 * called only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the view fields of MeetingDetailActivity and sends its clicks to OnClick.
 */
public class MeetingDetailActivity_ViewBinding<T extends MeetingDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four references are kept solely so unbind can remove each click listener.
   */
  private View tvApply1View;

  private View tvApply2View;

  private View llWatchLiveView;

  private View llWatchBackView;

  @UiThread
  public MeetingDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup throws at bind time if its id is missing from the layout or its view has a
    // different class; the quoted field name appears in that exception's message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tabLayout comes from id slidingTabLayout, and rlDate below is cast to LinearLayout, so the
    // view at rl_date has to be a LinearLayout despite its prefix.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.flRecyclerView = Utils.findRequiredViewAsType(source, R.id.fl_recyclerView, "field 'flRecyclerView'", FrameLayout.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", LinearLayout.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // tvAddress2 is bound from id tv_address_2.
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address_2, "field 'tvAddress2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup gives both the tvApply1 field and the click source; castView requires a TextView
    // at tv_apply_1.
    view = Utils.findRequiredView(source, R.id.tv_apply_1, "field 'tvApply1' and method 'OnClick'");
    target.tvApply1 = Utils.castView(view, R.id.tv_apply_1, "field 'tvApply1'", TextView.class);
    tvApply1View = view;
    // ButterKnife's debouncing shares one flag across all listeners and re-enables it through a
    // posted runnable, so quick taps on two different buttons call OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_apply_2 mirrors tv_apply_1 and goes to the same OnClick, so the handler has to branch on
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_apply_2, "field 'tvApply2' and method 'OnClick'");
    target.tvApply2 = Utils.castView(view, R.id.tv_apply_2, "field 'tvApply2'", TextView.class);
    tvApply2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.topDetailLayout, "field 'topDetailLayout'", TopDetailLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // ll_watch_live and ll_watch_back are click sources only, without activity fields, so these
    // references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_watch_live, "method 'OnClick'");
    llWatchLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch_back, "method 'OnClick'");
    llWatchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-five fields are nulled, including tvApply1 and tvApply2, which also appear among
    // the listener references below.
    target.tvTitle = null;
    target.tvAddress = null;
    target.ivTime = null;
    target.iv = null;
    target.appbar = null;
    target.coordinatorLayout = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.flRecyclerView = null;
    target.rlDate = null;
    target.tvDayTime = null;
    target.tvEnd = null;
    target.llPeriod = null;
    target.ivAddress = null;
    target.tvAddress2 = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvApply1 = null;
    target.tvApply2 = null;
    target.rlRoot = null;
    target.topDetailLayout = null;
    target.toolbar = null;
    target.rlTitle = null;
    target.rlBanner = null;

    // Each listener is removed before its reference is dropped, so none of the four views can call
    // OnClick after unbinding.
    tvApply1View.setOnClickListener(null);
    tvApply1View = null;
    tvApply2View.setOnClickListener(null);
    tvApply2View = null;
    llWatchLiveView.setOnClickListener(null);
    llWatchLiveView = null;
    llWatchBackView.setOnClickListener(null);
    llWatchBackView = null;

    // Clearing target marks this binding as spent.
    this.target = null;
  }
}
