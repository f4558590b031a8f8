/*
 * ButterKnife binding for WebViewAttentionFragment. The constructor assigns the web view and two
 * text views by id, and throws if an id is missing or a view has the wrong type. unbind nulls the
 * three fields and throws if it is called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class WebViewAttentionFragment_ViewBinding<T extends WebViewAttentionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewAttentionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.tvTitle = null;
    target.text = null;

    this.target = null;
  }
}
