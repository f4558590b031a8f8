/*
 * Wires the goods detail screen with ButterKnife. The constructor finds each required view in the
 * source layout and assigns 27 of them to fields of the activity. It attaches a debounced click
 * listener to 11 views, and each listener calls the activity's single onViewClicked handler. The
 * views that carry listeners are also kept in private fields here, so unbind can detach every
 * listener, drop those references and clear the activity's fields. Call unbind exactly once; a
 * second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the view fields of GoodsDetailActivity and sends its clicks to onViewClicked.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views with click listeners are held here as well as in the activity's fields, because some of
   * them have no activity field and unbind still has to reach them.
   */
  private View tvChangeCarddView;

  private View tvPlaceOrderView;

  private View tvVideoView;

  private View rlCompanyView;

  private View tvSmartSourcingView;

  private View rlGoodsConfigView;

  private View tvHostView;

  private View rlCollectView;

  private View tvLineChatView;

  private View tv3dPlayView;

  private View rlWalkView;

  /**
   * Every lookup is required, so the layout must contain all 34 ids used here; construction throws
   * at the first one that is missing.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the current view from its lookup, through the cast, to its listener setup, and is then
    // reused for the next clickable view.
    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // findRequiredView throws when the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.tv_change_cardd, "field 'tvChangeCardd' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field name if it is
    // another type, so changing the view's class in the layout fails here instead of later.
    target.tvChangeCardd = Utils.castView(view, R.id.tv_change_cardd, "field 'tvChangeCardd'", TextView.class);
    // Kept so unbind can remove this listener.
    tvChangeCarddView = view;
    // A debouncing listener ignores further clicks, on this view or any other debounced view,
    // until the re-enable it posts after the current click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one method, so onViewClicked must tell the views apart by
        // p0's id; adding a clickable view means adding a case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onViewClicked'");
    target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need a
    // field but no listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_commpany, "field 'rlCompany' and method 'onViewClicked'");
    target.rlCompany = Utils.castView(view, R.id.rl_commpany, "field 'rlCompany'", RelativeLayout.class);
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field webview is bound to the id web_view; only the id matters for the lookup, and the
    // field name is used just in the error text.
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.collection, "field 'ivCollect'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tv3dPlay = Utils.findRequiredViewAsType(source, R.id.tv_3d_wolk, "field 'tv3dPlay'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsSubName = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_name, "field 'tvGoodsSubName'", TextView.class);
    target.tvGoodsConfig = Utils.findRequiredViewAsType(source, R.id.tv_goods_configuration, "field 'tvGoodsConfig'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", TextView.class);
    target.rlGoodsSku = Utils.findRequiredViewAsType(source, R.id.rl_goods_sku, "field 'rlGoodsSku'", RelativeLayout.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.topDetailLayout, "field 'topDetailLayout'", TopDetailLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvGuessLike = Utils.findRequiredViewAsType(source, R.id.rv_guess_like, "field 'rvGuessLike'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    // From here on, views are found only so a listener can be attached; no activity field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_smart_sourcing, "method 'onViewClicked'");
    tvSmartSourcingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_config, "method 'onViewClicked'");
    rlGoodsConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_host, "method 'onViewClicked'");
    tvHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_chat, "method 'onViewClicked'");
    tvLineChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_play, "method 'onViewClicked'");
    tv3dPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_walk, "method 'onViewClicked'");
    rlWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, any code that reads the bound fields of the activity sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled first, so the activity no longer holds the layout's views.
    target.rlTitle = null;
    target.tvChangeCardd = null;
    target.tvPlaceOrder = null;
    target.tvVideo = null;
    target.banner = null;
    target.rlBanner = null;
    target.icon = null;
    target.rlCompany = null;
    target.webview = null;
    target.ivCollect = null;
    target.tvService = null;
    target.tv3dPlay = null;
    target.tvTitle = null;
    target.tvGoodsSubName = null;
    target.tvGoodsConfig = null;
    target.tvAudit = null;
    target.tvCompany = null;
    target.tvCompanyContent = null;
    target.rlGoodsSku = null;
    target.topDetailLayout = null;
    target.appbar = null;
    target.rlRoot = null;
    target.toolbar = null;
    target.llBottom = null;
    target.refreshLayout = null;
    target.rvGuessLike = null;
    target.llRecommend = null;

    // Each stored view loses its listener, so no click can reach the activity after unbind, and
    // then the reference is dropped.
    tvChangeCarddView.setOnClickListener(null);
    tvChangeCarddView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    tvSmartSourcingView.setOnClickListener(null);
    tvSmartSourcingView = null;
    rlGoodsConfigView.setOnClickListener(null);
    rlGoodsConfigView = null;
    tvHostView.setOnClickListener(null);
    tvHostView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    tvLineChatView.setOnClickListener(null);
    tvLineChatView = null;
    tv3dPlayView.setOnClickListener(null);
    tv3dPlayView = null;
    rlWalkView.setOnClickListener(null);
    rlWalkView = null;

    // Cleared last; this marks the binding as used up.
    this.target = null;
  }
}
