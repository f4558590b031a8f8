/*
 * Looks up each view that LiveAnchorFragment uses by resource id inside the source view, stores it
 * on the fragment, and attaches click listeners that call the fragment's handlers. The superclass
 * binding runs first in the constructor and first again in unbind. unbind then clears every field
 * this class set and detaches the five listeners. Five clickable views are kept in fields here so
 * unbind can reach them, even the share and goods views, which the fragment itself never stores.
 */
package com.lorrilia.exhibition.livechat;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;

public class LiveAnchorFragment_ViewBinding<T extends LiveAnchorFragment> extends LiveBaseFragment_ViewBinding<T> {
  /**
   * Holds each clickable view so unbind can remove its listener. The fields are named after
   * numeric ids and are otherwise used only in unbind.
   */
  private View view2131231196;

  private View view2131231190;

  private View view2131231191;

  private View view2131231270;

  private View view2131231228;

  public LiveAnchorFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // ButterKnife's required lookups fail with an error that includes the quoted description if
    // the layout lacks the id. The AsType variant also checks the view's class.
    target.grouUi = Utils.findRequiredViewAsType(source, R.id.group_ui, "field 'grouUi'", ConstraintLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'countdownView'", TextView.class);
    // The view is found first and cast afterwards because the uncast reference is also needed for
    // the listener and the saved field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231196 = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_camera, "field 'ivChangeCamera', method 'switchCamera', and method 'onViewClicked'");
    target.ivChangeCamera = Utils.castView(view, R.id.iv_change_camera, "field 'ivChangeCamera'", ImageView.class);
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on each tap, switchCamera first and then the shared onViewClicked.
        target.switchCamera(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_clarity, "field 'ivChangeClarity' and method 'onViewClicked'");
    target.ivChangeClarity = Utils.castView(view, R.id.iv_change_clarity, "field 'ivChangeClarity'", ImageView.class);
    view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", RoundImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvLiveingTime = Utils.findRequiredViewAsType(source, R.id.tv_liveing_time, "field 'tvLiveingTime'", Chronometer.class);
    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
    target.ivire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'ivire'", ImageView.class);
    target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_live_number, "field 'tvLiveNumber'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    // bottomBar is taken as a plain View, with no cast.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", RelativeLayout.class);
    // Only the click handler is bound here; the fragment keeps no field for the share view.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods, "method 'onViewClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() runs, and all the clearing below uses this
    // local.
    T target = this.target;
    super.unbind();

    // Clearing each field leaves the fragment with no references to views from the released
    // layout.
    target.grouUi = null;
    target.countdownView = null;
    target.ivClose = null;
    target.ivChangeCamera = null;
    target.ivChangeClarity = null;
    target.tvDot = null;
    target.ivMine = null;
    target.tvPoint = null;
    target.tvLiveingTime = null;
    target.tvRoomId = null;
    target.ivire = null;
    target.tvLiveNumber = null;
    target.rlInfo = null;
    target.rlImage = null;
    target.bottomBar = null;
    target.rlGoods = null;
    target.commentImage = null;

    // Each listener is detached before its reference is dropped. A second call to unbind would
    // reach these nulled fields, so it must be called only once.
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
