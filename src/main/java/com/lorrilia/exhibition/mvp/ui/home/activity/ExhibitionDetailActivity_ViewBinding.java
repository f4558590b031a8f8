/*
 * Connects the exhibition detail screen to its layout by finding each view by id in a source view
 * and assigning it to a field on the activity. Every lookup is required, so a missing id or a view
 * of the wrong class fails during construction. Five views get a click listener that forwards to
 * the activity's single OnClick method. unbind undoes all of this: it nulls the fields, detaches
 * the listeners and clears the target. After unbind, a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.TopDetailLayout;

public class ExhibitionDetailActivity_ViewBinding<T extends ExhibitionDetailActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and the null check at the start of unbind reads it
   * as the "already cleared" marker.
   */
  protected T target;

  /**
   * The clickable views are kept here because unbind must take their listeners off again. Those
   * listeners capture the activity.
   */
  private View tvApply1View;

  private View tvApply2View;

  private View tvApply3View;

  private View llWatchLiveView;

  private View llWatchBackView;

  public ExhibitionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because the view is needed for both the field
    // cast and the listener.
    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tvTitleGlobel = Utils.findRequiredViewAsType(source, R.id.tv_title_globel, "field 'tvTitleGlobel'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flRecyclerView = Utils.findRequiredViewAsType(source, R.id.fl_recyclerView, "field 'flRecyclerView'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // A clickable view is found untyped and then cast, so the same object can carry the listener.
    // The description text names both the field and the method, so a failure message points to
    // both.
    view = Utils.findRequiredView(source, R.id.tv_apply_1, "field 'tvApply1' and method 'OnClick'");
    target.tvApply1 = Utils.castView(view, R.id.tv_apply_1, "field 'tvApply1'", TextView.class);
    tvApply1View = view;
    // The debouncing listener filters out rapid repeated taps before they reach doClick, so
    // OnClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same OnClick with the tapped view. The activity must
        // therefore tell the buttons apart by the view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_2, "field 'tvApply2' and method 'OnClick'");
    target.tvApply2 = Utils.castView(view, R.id.tv_apply_2, "field 'tvApply2'", TextView.class);
    tvApply2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_3, "field 'tvApply3' and method 'OnClick'");
    target.tvApply3 = Utils.castView(view, R.id.tv_apply_3, "field 'tvApply3'", TextView.class);
    tvApply3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The plain field bindings resume here, between the clickable views. The order matters only in
    // that every id must exist in the source view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'tvSquare'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_watch_live, "field 'llWatchLive' and method 'OnClick'");
    target.llWatchLive = Utils.castView(view, R.id.ll_watch_live, "field 'llWatchLive'", LinearLayout.class);
    llWatchLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'topDetailLayout'", TopDetailLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    // ll_watch_back has only a listener and no field on the activity. Its view is reachable only
    // through llWatchBackView, which unbind uses to detach the listener.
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
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check with target already null and throws, instead of
    // failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to views from this layout.
    target.iv = null;
    target.rlBanner = null;
    target.tvTitleGlobel = null;
    target.ivTime = null;
    target.tvTime = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.tvAddress2 = null;
    target.rlTitle = null;
    target.llPeriod = null;
    target.recyclerView = null;
    target.flRecyclerView = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.coordinatorLayout = null;
    target.tvApply1 = null;
    target.tvApply2 = null;
    target.tvApply3 = null;
    target.refreshLayout = null;
    target.tvSquare = null;
    target.tvTimes = null;
    target.tvPeriod = null;
    target.llWatchLive = null;
    target.tvEnd = null;
    target.tvDayTime = null;
    target.rlDate = null;
    target.appbar = null;
    target.toolbar = null;
    target.topDetailLayout = null;
    target.rlRoot = null;
    target.llBottomBar = null;
    target.tvAudit = null;

    // Each view still holds a listener that captures the activity. Setting the listener to null
    // and dropping the stored view breaks that link in both directions.
    tvApply1View.setOnClickListener(null);
    tvApply1View = null;
    tvApply2View.setOnClickListener(null);
    tvApply2View = null;
    tvApply3View.setOnClickListener(null);
    tvApply3View = null;
    llWatchLiveView.setOnClickListener(null);
    llWatchLiveView = null;
    llWatchBackView.setOnClickListener(null);
    llWatchBackView = null;

    // This must come last. It makes any later unbind hit the null check.
    this.target = null;
  }
}
