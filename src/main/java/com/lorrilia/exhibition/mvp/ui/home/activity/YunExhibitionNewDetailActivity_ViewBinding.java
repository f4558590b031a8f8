/*
 * Connects a second detail activity's views to its fields and sends eight clickable views to its
 * onViewClicked handler. The constructor finds each id in the source view, casts the view to the
 * field type and assigns it to the target. The clickable views are also saved here so unbind can
 * strip their listeners. Two of them, rl_collect and tv_more, are bound only for clicks and have
 * no field on the target. After unbind the binding keeps no references and cannot be reused.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.ExpandView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.xj.marqueeview.MarqueeView;

/**
 * Binds the view fields of YunExhibitionNewDetailActivity and sends its clicks to onViewClicked.
 */
public class YunExhibitionNewDetailActivity_ViewBinding<T extends YunExhibitionNewDetailActivity> implements Unbinder {
  /**
   * Held until unbind; its null value is the guard against unbinding twice.
   */
  protected T target;

  /**
   * Saved click views, one per listener set in the constructor. unbind relies on each being
   * non-null, so every listener added there needs a field here.
   */
  private View ivShareView;

  private View tvSignUpView;

  private View tvChatView;

  private View rlCollectView;

  private View layoutSearchView;

  private View tvMoreView;

  private View tvHostView;

  private View tv3dPlayView;

  /**
   * Expects the full layout to be inflated under source already. The first missing or wrongly
   * typed view stops binding with an exception, leaving the fields assigned before it set and the
   * rest unset.
   */
  public YunExhibitionNewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitleMain = Utils.findRequiredViewAsType(source, R.id.tv_title_main, "field 'tvTitleMain'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivCollectiton = Utils.findRequiredViewAsType(source, R.id.iv_collectiton, "field 'ivCollectiton'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rvDataNum = Utils.findRequiredViewAsType(source, R.id.rv_data_num, "field 'rvDataNum'", RecyclerView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // The share view is looked up raw and then cast into the field, so one instance serves both as
    // the typed field and as the handle for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Every click goes to the single onViewClicked, which must tell views apart by id. The
    // debouncing wrapper drops a repeat click that comes before its shared flag is reset on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expandView'", ExpandView.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'lTop'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutTop is a TopDetailLayout and this cast fixes that type, so changing the widget in the
    // layout means changing the field type too.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", TopDetailLayout.class);
    target.ivSmooth = Utils.findRequiredViewAsType(source, R.id.iv_smooth, "field 'ivSmooth'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_host, "field 'tvHost' and method 'onViewClicked'");
    target.tvHost = Utils.castView(view, R.id.tv_host, "field 'tvHost'", TextView.class);
    tvHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_play, "field 'tv3dPlay' and method 'onViewClicked'");
    target.tv3dPlay = Utils.castView(view, R.id.tv_3d_play, "field 'tv3dPlay'", TextView.class);
    tv3dPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearchTag = Utils.findRequiredViewAsType(source, R.id.rv_search_tag, "field 'rvSearchTag'", RecyclerView.class);
    target.rvLink = Utils.findRequiredViewAsType(source, R.id.rv_link, "field 'rvLink'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // Bound for the click only. No field is assigned, so the activity can reach this view solely
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also click-only, like rl_collect; the description string names just the method, and that is
    // what a lookup failure would report.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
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

    // Nulling these lets the views be collected while the activity instance lives on; the list
    // must match the fields assigned in the constructor.
    target.iv = null;
    target.tvTitleMain = null;
    target.ivCollect = null;
    target.ivCollectiton = null;
    target.tvCollect = null;
    target.rvDataNum = null;
    target.rlBanner = null;
    target.ivShare = null;
    target.expandView = null;
    target.layoutSearch = null;
    target.rlRoot = null;
    target.scrollView = null;
    target.lTop = null;
    target.rlTitle = null;
    target.frameContainer = null;
    target.bottomBar = null;
    target.tvAudit = null;
    target.tvSignUp = null;
    target.tvChat = null;
    target.layoutTop = null;
    target.ivSmooth = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvHost = null;
    target.tv3dPlay = null;
    target.rvSearchTag = null;
    target.rvLink = null;
    target.marqueeView = null;

    // Each listener captures the target, so clearing it breaks the path from a view back to the
    // activity; the saved view is dropped right after.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    // The click-only views are cleared the same way, even though the target never held them.
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvHostView.setOnClickListener(null);
    tvHostView = null;
    tv3dPlayView.setOnClickListener(null);
    tv3dPlayView = null;

    // Last step; any later unbind call now fails the guard at the top.
    this.target = null;
  }
}
