/*
 * Binds the views of a WebViewActivity layout to the activity's fields and sends clicks on the
 * rl_walk view to its onViewClicked method. The constructor must run first, with the inflated root
 * view as source. unbind later clears the fields and the listener, and it can succeed only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View rlWalkView;

  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    View view;
    // A single lookup serves both the field and the listener, so if the view is missing the error
    // names both uses.
    view = Utils.findRequiredView(source, R.id.rl_walk, "field 'rlWalk' and method 'onViewClicked'");
    target.rlWalk = Utils.castView(view, R.id.rl_walk, "field 'rlWalk'", RelativeLayout.class);
    rlWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.mWebView = null;
    target.topToolbar = null;
    target.rlWalk = null;

    // Removing the listener stops its reference to the target from outliving the binding.
    rlWalkView.setOnClickListener(null);
    rlWalkView = null;

    this.target = null;
  }
}
