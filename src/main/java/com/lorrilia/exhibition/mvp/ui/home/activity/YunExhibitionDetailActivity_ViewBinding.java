/*
 * Wires a detail activity's views into its fields and sends its five clickable views to one
 * handler. The constructor looks up each id in the given source view, casts the view to the
 * field's type and stores it in the target. The five clickable views also get a debouncing
 * listener that calls target.onViewClicked with the clicked view, so the handler must branch on
 * the view's id. Those views are also kept in this binding's own fields so unbind can detach their
 * listeners; unbind may run once, after which the binding holds nothing.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.lorrilia.exhibition.widget.ExpandView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the view fields of YunExhibitionDetailActivity and sends its clicks to onViewClicked.
 */
public class YunExhibitionDetailActivity_ViewBinding<T extends YunExhibitionDetailActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that carry a click listener, kept here so unbind can clear those listeners even after
   * the target's fields are nulled.
   */
  private View hisDetailView;

  private View tv3dPlayView;

  private View tvLineChatView;

  private View tvSignUpView;

  private View tvMoreView;

  @UiThread
  public YunExhibitionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvExhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rvExhibition'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.rlCommpany = Utils.findRequiredViewAsType(source, R.id.rl_commpany, "field 'rlCommpany'", RelativeLayout.class);
    // The lookup and the cast are split because the same view is needed both as the typed field
    // and as the raw view for the listener; the description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.tv_his_detail, "field 'hisDetail' and method 'onViewClicked'");
    target.hisDetail = Utils.castView(view, R.id.tv_his_detail, "field 'hisDetail'", TextView.class);
    hisDetailView = view;
    // The debouncing listener drops clicks that arrive before a shared flag is reset on the next
    // main-thread pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleMain = Utils.findRequiredViewAsType(source, R.id.tv_title_main, "field 'tvTitleMain'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Same pattern as hisDetail: the field is set, the raw view is saved, then its listener is
    // routed to the one shared handler.
    view = Utils.findRequiredView(source, R.id.tv_3d_play, "field 'tv3dPlay' and method 'onViewClicked'");
    target.tv3dPlay = Utils.castView(view, R.id.tv_3d_play, "field 'tv3dPlay'", TextView.class);
    tv3dPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_chat, "field 'tvLineChat' and method 'onViewClicked'");
    target.tvLineChat = Utils.castView(view, R.id.tv_line_chat, "field 'tvLineChat'", TextView.class);
    tvLineChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.top_detail_layout, "field 'topDetailLayout'", TopDetailLayout.class);
    target.llSlide = Utils.findRequiredViewAsType(source, R.id.ll_slide, "field 'llSlide'", LinearLayout.class);
    // The layout id is expand while the field is expandView, so renaming either side means keeping
    // this line in step.
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expandView'", ExpandView.class);
    target.ivSmooth = Utils.findRequiredViewAsType(source, R.id.iv_smooth, "field 'ivSmooth'", ImageView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Releases the view references so the activity no longer holds views of a layout that is going
   * away. A second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so a field added there must be added to
    // this list too.
    target.toolbar = null;
    target.rvExhibition = null;
    target.appbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.icon = null;
    target.tvCompany = null;
    target.tvPublishTime = null;
    target.rlCommpany = null;
    target.hisDetail = null;
    target.tvTitleMain = null;
    target.iv = null;
    target.ivTime = null;
    target.tvTime = null;
    target.tv3dPlay = null;
    target.tvLineChat = null;
    target.tvSignUp = null;
    target.tvAudit = null;
    target.llBottomBar = null;
    target.rlRoot = null;
    target.rlTitle = null;
    target.topDetailLayout = null;
    target.llSlide = null;
    target.expandView = null;
    target.ivSmooth = null;
    target.rlBanner = null;
    target.tvMore = null;
    target.refreshLayout = null;

    // Listeners are removed from the saved views because each listener holds the target; without
    // this, a view outliving the activity would keep the activity alive.
    hisDetailView.setOnClickListener(null);
    hisDetailView = null;
    tv3dPlayView.setOnClickListener(null);
    tv3dPlayView = null;
    tvLineChatView.setOnClickListener(null);
    tvLineChatView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    // Cleared last, as the marker that this binding is spent.
    this.target = null;
  }
}
