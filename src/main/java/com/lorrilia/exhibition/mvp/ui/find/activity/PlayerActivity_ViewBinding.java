/*
 * Connects PlayerActivity to its layout. The constructor looks up each required view and assigns
 * eight of them to the activity's fields. It gives six clickable views a debounced listener that
 * forwards to onViewClicked: three of these are also fields, and three (close, share, goods) are
 * kept only in private fields here. unbind reverses all of this. It nulls the activity fields,
 * detaches and drops each listener view, and then clears target.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;

public class PlayerActivity_ViewBinding<T extends PlayerActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clicked view, so unbind can remove its listener.
   */
  private View view2131231247;

  private View view2131231730;

  private View view2131231735;

  private View view2131232488;

  private View view2131231270;

  private View view2131231196;

  public PlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    // The view is looked up once and used both for the field, through a type-checked castView, and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onViewClicked'");
    target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", RoundImageView.class);
    view2131231247 = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvTitle field is bound to the tv_titel id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titel, "field 'tvTitle'", TextView.class);
    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view2131231735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_, "field 'tvTitleExhibitionOrMetting' and method 'onViewClicked'");
    target.tvTitleExhibitionOrMetting = Utils.castView(view, R.id.tv_title_, "field 'tvTitleExhibitionOrMetting'", TextView.class);
    view2131232488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods view gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onViewClicked'");
    view2131231730 = view;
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
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRoot = null;
    target.videoPlayer = null;
    target.ivMine = null;
    target.tvTitle = null;
    target.tvRoomId = null;
    target.rlInfo = null;
    target.tvTitleExhibitionOrMetting = null;
    target.commentImage = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
    view2131232488.setOnClickListener(null);
    view2131232488 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131231730.setOnClickListener(null);
    view2131231730 = null;

    // Cleared last, after every step that reads target is done.
    this.target = null;
  }
}
