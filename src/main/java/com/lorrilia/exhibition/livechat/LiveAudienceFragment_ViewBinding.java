/*
 * Binds the views of a live-audience layout to fields of its fragment, and sends taps on five of
 * them to one shared click handler. The constructor runs the parent binding first. It then looks
 * up each view by resource id under the given root and casts it to the field's type. For each
 * clickable view it keeps the view and attaches a debouncing listener. unbind() reverses all of
 * this: it clears the fragment's fields, then detaches and drops the kept views, so it expects to
 * run once per binding.
 */
package com.lorrilia.exhibition.livechat;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;

/**
 * The type parameter lets the same binding serve any subclass of LiveAudienceFragment, with all
 * fields written straight onto the target.
 */
public class LiveAudienceFragment_ViewBinding<T extends LiveAudienceFragment> extends LiveBaseFragment_ViewBinding<T> {
    /**
     * Only views that get a click listener are kept here, because unbind() needs them to detach
     * those listeners after the target's fields are already cleared.
     */
    private View mineView;
    private View shareView;
    private View goodsView;
    private View closeView;
    private View titleExhibitionOrMettingView;

    public LiveAudienceFragment_ViewBinding(final T target, View source) {
        // The parent binding runs first, so fields it declares are set before this class adds its
        // own.
        super(target, source);

        View view;
        // The description string is only used in the exception Utils throws when the id is absent
        // from the layout, so a missing or wrongly typed view fails here at bind time.
        view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onViewClicked'");
        target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", RoundImageView.class);
        mineView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one's
        // re-enable has run, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, so that method must tell the
                // views apart by the view it receives, typically by its id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step; views bound this way
        // have no listener and are not kept by this binding.
        target.tvTitel = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'tvTitel'", TextView.class);
        target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
        target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_live_number, "field 'tvLiveNumber'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
        target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        goodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.audienceNum = Utils.findRequiredViewAsType(source, R.id.audience_num, "field 'audienceNum'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        target.layoutAnchor = Utils.findRequiredViewAsType(source, R.id.layout_anchor, "field 'layoutAnchor'", ConstraintLayout.class);
        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.txtLiveId = Utils.findRequiredViewAsType(source, R.id.txt_live_id, "field 'txtLiveId'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
        // The bar and message views are custom types, so the cast only succeeds if the layout
        // declares exactly these classes or subclasses of them.
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", SingleBarrageView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", RoomMessagesView.class);
        target.countdownTxtv = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'countdownTxtv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_, "field 'tvTitleExhibitionOrMetting' and method 'onViewClicked'");
        target.tvTitleExhibitionOrMetting = Utils.castView(view, R.id.tv_title_, "field 'tvTitleExhibitionOrMetting'", TextView.class);
        titleExhibitionOrMettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.groupUi = Utils.findRequiredViewAsType(source, R.id.group_ui, "field 'groupUi'", ConstraintLayout.class);
        target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the nulling below does
        // not rely on the parent's state after it returns.
        T target = this.target;

        super.unbind();
        // Nulling every field means later use of these views from the fragment fails with a
        // NullPointerException instead of touching a discarded layout.
        target.ivMine = null;
        target.tvTitel = null;
        target.tvRoomId = null;
        target.tvLiveNumber = null;
        target.rlInfo = null;
        target.ivShare = null;
        target.ivGoods = null;
        target.tvDot = null;
        target.ivClose = null;
        target.tvUsername = null;
        target.audienceNum = null;
        target.tvAttention = null;
        target.layoutAnchor = null;
        target.tvGiftNum = null;
        target.tvLikeNum = null;
        target.txtLiveId = null;
        target.toolbar = null;
        target.barrageView = null;
        target.messageView = null;
        target.countdownTxtv = null;
        target.tvTitleExhibitionOrMetting = null;
        target.groupUi = null;
        target.commentImage = null;

        // Each anonymous listener captures the target, so removing it stops the view from holding
        // the fragment alive; this needs the kept views, which are then nulled.
        mineView.setOnClickListener(null);
        mineView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        goodsView.setOnClickListener(null);
        goodsView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        titleExhibitionOrMettingView.setOnClickListener(null);
        titleExhibitionOrMettingView = null;
    }
}
