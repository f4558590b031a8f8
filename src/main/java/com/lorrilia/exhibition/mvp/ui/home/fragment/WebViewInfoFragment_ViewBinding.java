/*
 * Connects the webview field of a WebViewInfoFragment to the WebView with id webview in the source
 * view, and clears that field again in unbind.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

/**
 * Binds the view fields of WebViewInfoFragment.
 */
public class WebViewInfoFragment_ViewBinding<T extends WebViewInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This throws if the layout has no webview id or the view there is not a WebView, so binding
    // cannot finish with webview left null.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends up here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
