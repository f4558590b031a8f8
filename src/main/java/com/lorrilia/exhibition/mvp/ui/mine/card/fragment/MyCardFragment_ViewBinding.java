/*
 * Connects MyCardFragment to its layout. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the fragment. For nine clickable views it installs a
 * debouncing listener that passes the clicked view to onViewClicked, so that method must tell the
 * sources apart by view id. Three of these clickable views are also fragment fields (look card,
 * create card, tip); the other six are held only here. unbind reverses both steps and then clears
 * the target, so a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.PileLayout;

/**
 * Binds the view fields of MyCardFragment and sends its clicks to onViewClicked.
 */
public class MyCardFragment_ViewBinding<T extends MyCardFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field here keeps one clickable view so that unbind can remove its listener
   * later.
   */
  private View tvLookCardView;

  private View tvCreateCardView;

  private View tvTipView;

  /**
   * tv_update_card has no fragment field, so this is the only reference the binding keeps to it.
   */
  private View tvUpdateCardView;

  private View tvBriefEditView;

  private View tvRecommendEditView;

  /**
   * The row around the checkbox takes the click, while the checkbox itself is bound as a plain
   * field with no listener.
   */
  private View rlCheckboxView;

  private View tvReloadView;

  private View tvShareCardView;

  /**
   * Called on the UI thread with the fragment and its inflated root. Views are looked up in order,
   * so if one id is missing or has the wrong class, the lookup throws and the fields assigned
   * before it stay set.
   */
  @UiThread
  public MyCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain field bindings only need nulling in unbind, because no listener is attached to them.
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // PileLayout is the app's own widget, so the layout must declare this id with that class.
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pileLayout, "field 'pileLayout'", PileLayout.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // viewLine is bound as a plain View with no cast, so any view type fits this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBrief = Utils.findRequiredViewAsType(source, R.id.ll_brief, "field 'llBrief'", LinearLayout.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    // This view is both stored on the fragment and given a listener, so the description names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_look_card, "field 'tvLookCard' and method 'onViewClicked'");
    target.tvLookCard = Utils.castView(view, R.id.tv_look_card, "field 'tvLookCard'", TextView.class);
    tvLookCardView = view;
    // Every listener passes the clicked view p0, which lets one onViewClicked handle all nine
    // sources by checking the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llCardAction = Utils.findRequiredViewAsType(source, R.id.ll_card_action, "field 'llCardAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_card, "field 'tvCreateCard' and method 'onViewClicked'");
    target.tvCreateCard = Utils.castView(view, R.id.tv_create_card, "field 'tvCreateCard'", TextView.class);
    tvCreateCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoContact = Utils.findRequiredViewAsType(source, R.id.tv_no_contact, "field 'tvNoContact'", TextView.class);
    // The tip text is also clickable, and its clicks go to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLookTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_look_total_num, "field 'tvLookTotalNum'", TextView.class);
    // Bound only so the fragment can read or set its state; clicks reach the handler through
    // rl_checkbox instead.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rlCompanyEmployees = Utils.findRequiredViewAsType(source, R.id.rl_company_employees, "field 'rlCompanyEmployees'", RelativeLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The field name differs from the id here: rlCardBg is bound to rl_bg.
    target.rlCardBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlCardBg'", RelativeLayout.class);
    // Click-only views start here. They are found with findRequiredView, never cast, and stored
    // only in this class.
    view = Utils.findRequiredView(source, R.id.tv_update_card, "method 'onViewClicked'");
    tvUpdateCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_edit, "method 'onViewClicked'");
    tvBriefEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_edit, "method 'onViewClicked'");
    tvRecommendEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkbox, "method 'onViewClicked'");
    rlCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. The share-card view is wired like the others and cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.tv_share_card, "method 'onViewClicked'");
    tvShareCardView = view;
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
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the fragment holds no views after it
    // is unbound.
    target.ivUserHeader = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.ivEdit = null;
    target.pileLayout = null;
    target.tvLookNum = null;
    target.tvZan = null;
    target.llRoot = null;
    target.viewLine = null;
    target.recyclerView = null;
    target.llBrief = null;
    target.ivLook = null;
    target.tvLookCard = null;
    target.ivExchange = null;
    target.ivShare = null;
    target.llCardAction = null;
    target.tvCreateCard = null;
    target.tvNoContact = null;
    target.tvTip = null;
    target.tvLookTotalNum = null;
    target.checkbox = null;
    target.rlCompanyEmployees = null;
    target.rvRecommend = null;
    target.rlRecommend = null;
    target.tvBrief = null;
    target.llContact = null;
    target.rlCompanyName = null;
    target.llNoData = null;
    target.rlCardBg = null;

    // Each listener is removed before its reference is dropped, so none of these views can call
    // into the fragment after unbinding.
    tvLookCardView.setOnClickListener(null);
    tvLookCardView = null;
    tvCreateCardView.setOnClickListener(null);
    tvCreateCardView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    tvUpdateCardView.setOnClickListener(null);
    tvUpdateCardView = null;
    tvBriefEditView.setOnClickListener(null);
    tvBriefEditView = null;
    tvRecommendEditView.setOnClickListener(null);
    tvRecommendEditView = null;
    rlCheckboxView.setOnClickListener(null);
    rlCheckboxView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    tvShareCardView.setOnClickListener(null);
    tvShareCardView = null;

    // Cleared last, so a later unbind hits the guard above.
    this.target = null;
  }
}
