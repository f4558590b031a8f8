/*
 * Fills TestActivity's localSurfaceView from the source view by id and clears it on unbind, which
 * throws if called twice.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qiniu.droid.rtc.QNSurfaceView;
import com.lorrilia.exhibition.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if local_surface_view is missing or is not a QNSurfaceView.
    target.localSurfaceView = Utils.findRequiredViewAsType(source, R.id.local_surface_view, "field 'localSurfaceView'", QNSurfaceView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.localSurfaceView = null;

    this.target = null;
  }
}
