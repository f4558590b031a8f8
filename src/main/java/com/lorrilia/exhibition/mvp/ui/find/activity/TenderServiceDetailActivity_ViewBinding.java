/*
 * Connects a TenderServiceDetailActivity to its layout with ButterKnife. The constructor looks up
 * eleven views into the activity's fields and attaches a debounced click listener that calls
 * onViewClicked, to the company icon only. unbind clears those fields and that listener, and may
 * run only once.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;

public class TenderServiceDetailActivity_ViewBinding<T extends TenderServiceDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the company icon's listener.
   */
  private View view2131756132;

  public TenderServiceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", TopDetailLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvReadNumber = Utils.findRequiredViewAsType(source, R.id.tv_read_number, "field 'tvReadNumber'", TextView.class);
    // A single lookup serves both the field and the listener, and castView checks that the view
    // really is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_company_icon, "field 'ivCompanyIcon' and method 'onViewClicked'");
    target.ivCompanyIcon = Utils.castView(view, R.id.iv_company_icon, "field 'ivCompanyIcon'", CircleImageView.class);
    view2131756132 = view;
    // Only the company icon forwards clicks, so the activity's onViewClicked sees no other id from
    // this class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", WebView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRoot = null;
    target.layoutTop = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvReadNumber = null;
    target.ivCompanyIcon = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.webviewContent = null;
    target.appbar = null;
    target.toolbar = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    view2131756132.setOnClickListener(null);
    view2131756132 = null;

    this.target = null;
  }
}
