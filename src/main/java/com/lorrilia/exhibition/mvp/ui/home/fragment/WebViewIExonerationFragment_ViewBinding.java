/*
 * Assigns the exoneration fragment's two text fields, text and tvTitle, from an inflated layout
 * and sets them back to null on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class WebViewIExonerationFragment_ViewBinding<T extends WebViewIExonerationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewIExonerationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.tvTitle = null;

    this.target = null;
  }
}
