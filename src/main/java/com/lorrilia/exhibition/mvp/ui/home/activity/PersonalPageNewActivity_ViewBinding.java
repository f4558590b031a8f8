/*
 * Connects a PersonalPageNewActivity's view fields and click handling to an inflated view tree,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * under source and assigns it to a field on target. For thirteen views it also installs a
 * debouncing click listener that forwards to target.onViewClicked, and it keeps those views in
 * private fields. unbind later clears every target field, removes those thirteen listeners and
 * drops target. It must be called at most once, after construction.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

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
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.PileLayout;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;

public class PersonalPageNewActivity_ViewBinding<T extends PersonalPageNewActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind. A null value therefore means
   * the bindings are gone, which is what unbind checks first.
   */
  protected T target;

  /**
   * These thirteen fields hold exactly the views that received a click listener, so unbind can
   * detach them. Four of them (rl3dRootView, rlVideoRootView, tvBusinessCirclesView,
   * rlCollectView) have no field on target, so this is the only reference kept to them.
   */
  private View tvCompanyDesView;

  private View ivCompanyPartnersView;

  private View ivCompanyAlbumView;

  private View ivCompanyStaffView;

  private View ivCompanyHonorView;

  private View tvZanView;

  private View tvTelView;

  private View tvChatView;

  private View tvExchangeView;

  private View rl3dRootView;

  private View rlVideoRootView;

  private View tvBusinessCirclesView;

  private View rlCollectView;

  /**
   * Uses ButterKnife's required lookups, which throw when an id is absent from source or the view
   * has the wrong type; the quoted description names the field or method for that error. Because
   * the assignments run in sequence, a failure partway leaves the earlier target fields already
   * set and the later ones untouched, and no binding object is returned.
   */
  public PersonalPageNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.rlCompanyEmployees = Utils.findRequiredViewAsType(source, R.id.rl_company_employees, "field 'rlCompanyEmployees'", RelativeLayout.class);
    target.rlCardBg = Utils.findRequiredViewAsType(source, R.id.rl_card_bg, "field 'rlCardBg'", RelativeLayout.class);
    target.llBrief = Utils.findRequiredViewAsType(source, R.id.ll_brief, "field 'llBrief'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'topDetailLayout'", TopDetailLayout.class);
    target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
    target.tvCompanyName1 = Utils.findRequiredViewAsType(source, R.id.tv_company_name1, "field 'tvCompanyName1'", TextView.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", ImageView.class);
    target.rvCompanyTag = Utils.findRequiredViewAsType(source, R.id.rv_company_tag, "field 'rvCompanyTag'", RecyclerView.class);
    // The lookup and cast are split so the same View instance can be cast into the field, stored
    // for unbind and given a listener. The description names both the field and onViewClicked, so
    // a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_company_des, "field 'tvCompanyDes' and method 'onViewClicked'");
    target.tvCompanyDes = Utils.castView(view, R.id.tv_company_des, "field 'tvCompanyDes'", TextView.class);
    tvCompanyDesView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before its posted
    // re-enable has run on the main thread. As a result, a quick double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound view calls the same method and passes itself as clickedView. onViewClicked
        // must therefore distinguish the sources itself, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.rvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.rv_company_info, "field 'rvCompanyInfo'", RecyclerView.class);
    // The layout must place a RoundImageView, or a subclass of it, at this id. A plain ImageView
    // there would fail the typed lookup.
    target.ivCompany3d = Utils.findRequiredViewAsType(source, R.id.iv_company_3d, "field 'ivCompany3d'", RoundImageView.class);
    target.ivCompany3dIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_3d_icon, "field 'ivCompany3dIcon'", ImageView.class);
    target.ivCompanyVideo = Utils.findRequiredViewAsType(source, R.id.iv_company_video, "field 'ivCompanyVideo'", RoundImageView.class);
    target.ivCompanyVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_video_icon, "field 'ivCompanyVideoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_partners, "field 'ivCompanyPartners' and method 'onViewClicked'");
    target.ivCompanyPartners = Utils.castView(view, R.id.iv_company_partners, "field 'ivCompanyPartners'", ImageView.class);
    ivCompanyPartnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_album, "field 'ivCompanyAlbum' and method 'onViewClicked'");
    target.ivCompanyAlbum = Utils.castView(view, R.id.iv_company_album, "field 'ivCompanyAlbum'", ImageView.class);
    ivCompanyAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_staff, "field 'ivCompanyStaff' and method 'onViewClicked'");
    target.ivCompanyStaff = Utils.castView(view, R.id.iv_company_staff, "field 'ivCompanyStaff'", ImageView.class);
    ivCompanyStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_honor, "field 'ivCompanyHonor' and method 'onViewClicked'");
    target.ivCompanyHonor = Utils.castView(view, R.id.iv_company_honor, "field 'ivCompanyHonor'", ImageView.class);
    ivCompanyHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // PileLayout, TopDetailLayout and BlackStyleBackTitleBar are project widgets. They are bound
    // the same way, so the layout must declare exactly these types at their ids.
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    tvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tabLayout and viewpager are only bound here. Any link between the tabs and the pages is left
    // to the activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.rlCloudSystem = Utils.findRequiredViewAsType(source, R.id.rl_cloud_system, "field 'rlCloudSystem'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any view at layout_card satisfies the lookup.
    target.layoutCard = Utils.findRequiredView(source, R.id.layout_card, "field 'layoutCard'");
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llNo3d = Utils.findRequiredViewAsType(source, R.id.ll_no_3d, "field 'llNo3d'", LinearLayout.class);
    target.rl3d = Utils.findRequiredViewAsType(source, R.id.rl_3d, "field 'rl3d'", RelativeLayout.class);
    target.llNoVideo = Utils.findRequiredViewAsType(source, R.id.ll_no_video, "field 'llNoVideo'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.llForbidden = Utils.findRequiredViewAsType(source, R.id.ll_forbidden, "field 'llForbidden'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivbg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'ivbg1'", ImageView.class);
    // This view and the three after it get a click listener but no field on target. That is why
    // the description names only the method, and why the private field is the sole handle for
    // later detachment.
    view = Utils.findRequiredView(source, R.id.rl_3d_root, "method 'onViewClicked'");
    rl3dRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_root, "method 'onViewClicked'");
    rlVideoRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_circles, "method 'onViewClicked'");
    tvBusinessCirclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor in two phases. First it clears all fields written on target, then it
   * detaches every listener it installed. Finally it clears target, which makes a second call
   * fail.
   */
  @Override
  public void unbind() {
    // A local copy lets the check and the field clearing use one reference while this.target is
    // reset only at the end.
    T target = this.target;
    // A repeated unbind reaches here with target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references keeps the activity from holding the view tree after unbinding. Any
    // later use of these fields on target will hit a null.
    target.rlCompanyEmployees = null;
    target.rlCardBg = null;
    target.llBrief = null;
    target.tvBrief = null;
    target.recyclerView = null;
    target.appbar = null;
    target.toolbar = null;
    target.topDetailLayout = null;
    target.ivCompanyIcon = null;
    target.tvCompanyName1 = null;
    target.ivRole = null;
    target.rvCompanyTag = null;
    target.tvCompanyDes = null;
    target.rvCompanyInfo = null;
    target.ivCompany3d = null;
    target.ivCompany3dIcon = null;
    target.ivCompanyVideo = null;
    target.ivCompanyVideoIcon = null;
    target.ivCompanyPartners = null;
    target.ivCompanyAlbum = null;
    target.ivCompanyStaff = null;
    target.ivCompanyHonor = null;
    target.pileLayout = null;
    target.tvLookNum = null;
    target.tvZan = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvTel = null;
    target.tvChat = null;
    target.tvExchange = null;
    target.bottomBar = null;
    target.rlRoot = null;
    target.rlCloudSystem = null;
    target.layoutCard = null;
    target.ivExchange = null;
    target.imageShare = null;
    target.tvName = null;
    target.tvPost = null;
    target.ivUserHeader = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.llNoData = null;
    target.llNo3d = null;
    target.rl3d = null;
    target.llNoVideo = null;
    target.rlVideo = null;
    target.ivCollect = null;
    target.llForbidden = null;
    target.tvReason = null;
    target.topToolbar = null;
    target.ivbg1 = null;

    // The anonymous listeners capture target. Removing them stops a view that outlives the
    // activity from keeping it reachable or calling onViewClicked after unbind. The private
    // reference is then cleared as well.
    tvCompanyDesView.setOnClickListener(null);
    tvCompanyDesView = null;
    ivCompanyPartnersView.setOnClickListener(null);
    ivCompanyPartnersView = null;
    ivCompanyAlbumView.setOnClickListener(null);
    ivCompanyAlbumView = null;
    ivCompanyStaffView.setOnClickListener(null);
    ivCompanyStaffView = null;
    ivCompanyHonorView.setOnClickListener(null);
    ivCompanyHonorView = null;
    tvZanView.setOnClickListener(null);
    tvZanView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    rl3dRootView.setOnClickListener(null);
    rl3dRootView = null;
    rlVideoRootView.setOnClickListener(null);
    rlVideoRootView = null;
    tvBusinessCirclesView.setOnClickListener(null);
    tvBusinessCirclesView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;

    // Cleared last, so this call's own work finishes first and any later call trips the check
    // above.
    this.target = null;
  }
}
