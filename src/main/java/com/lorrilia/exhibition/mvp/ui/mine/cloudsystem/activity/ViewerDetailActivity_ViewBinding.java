/*
 * Wires the views of the detail layout into ViewerDetailActivity's fields and routes clicks on
 * five views to its onViewClicked. The constructor looks up each view by id in source and casts it
 * to the field's type. For each clickable view it keeps a reference in a private field so unbind
 * can detach the listener later. unbind clears every field on the target and each listener, then
 * drops the target, so a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.support.v4.widget.NestedScrollView;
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

public class ViewerDetailActivity_ViewBinding<T extends ViewerDetailActivity> implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null to mark the binding as
     * cleared.
     */
    protected T target;

    /**
     * References to the five clickable views, held only so unbind can remove their listeners.
     */
    private View view2131232179;

    private View view2131232463;

    private View view2131231134;

    private View view2131232096;

    private View view2131231732;

    /**
     * Utils.findRequiredView throws when an id is missing from source, using the description
     * string in its message; castView checks the found view against the field's type.
     */
    public ViewerDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        target.tvAccountLevel = Utils.findRequiredViewAsType(source, R.id.tv_account_level, "field 'tvAccountLevel'", TextView.class);
        // tvDetail is both a field and a click target, so the view is found once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view2131232179 = view;
        // DebouncingOnClickListener drops a repeat click that comes before the earlier one has
        // been handled, then forwards to onViewClicked, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlAccountLevel = Utils.findRequiredViewAsType(source, R.id.rl_account_level, "field 'rlAccountLevel'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", RoundImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        // The chat view follows the same find, cast, keep and listen steps as tvDetail.
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
        view2131232096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
        target.ivTouristHeader = Utils.findRequiredViewAsType(source, R.id.iv_tourist_header, "field 'ivTouristHeader'", RoundImageView.class);
        target.tvTouristName = Utils.findRequiredViewAsType(source, R.id.tv_tourist_name, "field 'tvTouristName'", TextView.class);
        target.rlTourist = Utils.findRequiredViewAsType(source, R.id.rl_tourist, "field 'rlTourist'", RelativeLayout.class);
        target.tvRoleTip = Utils.findRequiredViewAsType(source, R.id.tv_role_tip, "field 'tvRoleTip'", TextView.class);
        // The share icon is bound the same way, so bindData's visibility change applies to this
        // same view.
        view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
        target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
        view2131231134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The scroll view's id is scrollView, which differs from the field name.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        // tv_statics and rl_header have no field on the activity; they are found only to attach
        // the click handler.
        view = Utils.findRequiredView(source, R.id.tv_statics, "method 'onViewClicked'");
        view2131232463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
        view2131231732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so unbind may be called only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field is nulled so the activity no longer holds the views after unbinding.
        target.llRoot = null;
        target.topToolbar = null;
        target.tvAccountLevel = null;
        target.tvDetail = null;
        target.rlAccountLevel = null;
        target.tvType = null;
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.tvRole = null;
        target.tvContact = null;
        target.tvChat = null;
        target.tvName = null;
        target.tvPost = null;
        target.ivUserHeader = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvCompanyName = null;
        target.tvCompanyAddress = null;
        target.llRole = null;
        target.ivTouristHeader = null;
        target.tvTouristName = null;
        target.rlTourist = null;
        target.tvRoleTip = null;
        target.imageShare = null;
        target.nestedScrollView = null;
        target.rlCompanyName = null;
        target.llCard = null;

        // Each stored click view loses its listener, which would otherwise still refer to target.
        view2131232179.setOnClickListener(null);
        view2131232179 = null;
        view2131232096.setOnClickListener(null);
        view2131232096 = null;
        view2131231134.setOnClickListener(null);
        view2131231134 = null;
        view2131232463.setOnClickListener(null);
        view2131232463 = null;
        view2131231732.setOnClickListener(null);
        view2131231732 = null;

        // Clearing target last makes any later unbind call fail at the guard above.
        this.target = null;
    }
}
