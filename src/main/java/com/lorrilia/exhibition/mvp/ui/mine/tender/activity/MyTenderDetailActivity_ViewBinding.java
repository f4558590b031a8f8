/*
 * Binds the seven view fields of MyTenderDetailActivity. The constructor looks up each view in
 * source by its id and assigns it to the matching field of target. unbind clears those fields and
 * drops the target, so each binder can be unbound only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyTenderDetailActivity_ViewBinding<T extends MyTenderDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyTenderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view with this id is missing from source or is not of
    // the given class. The quoted field name appears in that failure message.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.rlAudit = Utils.findRequiredViewAsType(source, R.id.rl_audit, "field 'rlAudit'", RelativeLayout.class);
    target.tvAuditTitle = Utils.findRequiredViewAsType(source, R.id.tv_audit_title, "field 'tvAuditTitle'", TextView.class);
    target.tvAuditContent = Utils.findRequiredViewAsType(source, R.id.tv_audit_content, "field 'tvAuditContent'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call lands here and throws
    // instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.rlAudit = null;
    target.tvAuditTitle = null;
    target.tvAuditContent = null;
    target.tvTitleName = null;
    target.tvTag = null;
    target.webviewContent = null;

    // Dropping the reference marks the binder as used up and lets the activity be collected.
    this.target = null;
  }
}
