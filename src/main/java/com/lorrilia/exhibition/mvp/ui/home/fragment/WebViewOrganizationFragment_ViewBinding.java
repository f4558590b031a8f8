/*
 * Binds the organization fragment's four company text views by id from an inflated layout and sets
 * them back to null on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class WebViewOrganizationFragment_ViewBinding<T extends WebViewOrganizationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewOrganizationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or points at a view of another class, so
    // the layout must contain all four views.
    target.tvZbCompany = Utils.findRequiredViewAsType(source, R.id.tv_zb_company, "field 'tvZbCompany'", TextView.class);
    target.tvZcCompany = Utils.findRequiredViewAsType(source, R.id.tv_zc_company, "field 'tvZcCompany'", TextView.class);
    target.tvCbCompany = Utils.findRequiredViewAsType(source, R.id.tv_cb_company, "field 'tvCbCompany'", TextView.class);
    target.tvXbCompany = Utils.findRequiredViewAsType(source, R.id.tv_xb_company, "field 'tvXbCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvZbCompany = null;
    target.tvZcCompany = null;
    target.tvCbCompany = null;
    target.tvXbCompany = null;

    this.target = null;
  }
}
