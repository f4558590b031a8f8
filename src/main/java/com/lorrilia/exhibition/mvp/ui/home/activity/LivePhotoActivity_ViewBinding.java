/*
 * ButterKnife binding for LivePhotoActivity: it finds the root layout and the title bar by id,
 * stores them in the activity, and clears them on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class LivePhotoActivity_ViewBinding<T extends LivePhotoActivity> implements Unbinder {
  protected T target;

  public LivePhotoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.topToolbar = null;

    this.target = null;
  }
}
