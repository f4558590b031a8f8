/*
 * Wires the cost fragment's web view, text view and list to their views in an inflated layout, and
 * clears those fields on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class WebViewCostFragment_ViewBinding<T extends WebViewCostFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewCostFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or if the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.text = null;
    target.recyclerView = null;

    this.target = null;
  }
}
