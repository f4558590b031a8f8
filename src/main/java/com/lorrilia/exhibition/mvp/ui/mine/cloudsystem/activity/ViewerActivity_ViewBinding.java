/*
 * Assigns ViewerActivity's toolbar field from the view with id top_toolbar in the given root, and
 * unbind clears it. A second unbind throws because target is already null.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ViewerActivity_ViewBinding<T extends ViewerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ViewerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if top_toolbar is absent or is not a BlackStyleBackTitleBar.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    this.target = null;
  }
}
