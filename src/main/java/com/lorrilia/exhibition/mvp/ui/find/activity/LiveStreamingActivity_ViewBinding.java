/*
 * Fills three view fields of LiveStreamingActivity from the source layout and clears them in
 * unbind; no click listeners are set. fl_fragment is bound as a RelativeLayout here, unlike the
 * FrameLayout in LivePlayerActivity.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.qiniuyun.push.ui.CameraPreviewFrameView;

public class LiveStreamingActivity_ViewBinding<T extends LiveStreamingActivity> implements Unbinder {
  protected T target;

  public LiveStreamingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view type differs from the field.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'frameLayout'", RelativeLayout.class);
    target.mCameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'mCameraPreviewSurfaceView'", CameraPreviewFrameView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRoot = null;
    target.frameLayout = null;
    target.mCameraPreviewSurfaceView = null;

    this.target = null;
  }
}
