/*
 * Links PostterDetailActivity's name, time and message TextViews to their views. The constructor
 * looks up each id in the source view and checks its type, throwing if one is absent; unbind nulls
 * the fields and the stored target.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PostterDetailActivity_ViewBinding<T extends PostterDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PostterDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tvMsg = null;

    this.target = null;
  }
}
