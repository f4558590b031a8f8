/*
 * Connects the four view fields of a LookLiveActivity to views found by id in a source View, and
 * clears them on unbind. findRequiredViewAsType fails when a view is missing or has another type,
 * and its error message names the field.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class LookLiveActivity_ViewBinding<T extends LookLiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LookLiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target acts as the bound flag: once unbind has run it is null, so a second call throws here
    // instead of clearing fields again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.iv = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Clearing target last means the activity's fields are already null by the time the binding
    // reports itself as unbound.
    this.target = null;
  }
}
