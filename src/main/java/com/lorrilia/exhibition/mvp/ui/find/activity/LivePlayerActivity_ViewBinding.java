/*
 * Connects LivePlayerActivity's bound fields to views in the source layout and routes iv_show and
 * iv_rotating clicks to onViewClicked. The constructor does the lookups and sets the listeners.
 * unbind reverses both and nulls target, so a second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.lorrilia.exhibition.R;

public class LivePlayerActivity_ViewBinding<T extends LivePlayerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View ivShowView;

  private View ivRotatingView;

  public LivePlayerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // and field types must agree.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.PLVideoView, "field 'mVideoView'", PLVideoView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'loadingView'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'frameLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    ivShowView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_rotating gets only a listener; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_rotating, "method 'onViewClicked'");
    ivRotatingView = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.loadingView = null;
    target.frameLayout = null;
    target.ivShow = null;

    ivShowView.setOnClickListener(null);
    ivShowView = null;
    ivRotatingView.setOnClickListener(null);
    ivRotatingView = null;

    this.target = null;
  }
}
