/*
 * Binds the views of ContactInfoActivity: it looks up each view by id, stores it in the activity's
 * fields, and sends taps on tv_next to the activity's OnClick. The constructor sets up all of
 * this, and unbind clears every reference so the views and the activity are no longer held.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ContactInfoActivity_ViewBinding<T extends ContactInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view separately so that unbind can detach its listener after the target's
   * field has been cleared.
   */
  private View tvNextView;

  public ContactInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or the view has a
    // different type, so the layout must contain all of these ids.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.tvCompanyFixedStar = Utils.findRequiredViewAsType(source, R.id.tv_company_fixed_star, "field 'tvCompanyFixedStar'", TextView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.llCompanyFixed = Utils.findRequiredViewAsType(source, R.id.ll_company_fixed, "field 'llCompanyFixed'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores rapid repeat taps, which keeps OnClick, and the finish that
    // follows a valid form, from running twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etName = null;
    target.llName = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etEmail = null;
    target.llEmail = null;
    target.tvCompanyFixedStar = null;
    target.etWechat = null;
    target.llCompanyFixed = null;
    target.tvNext = null;
    target.etPost = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWechat = null;
    target.tvPost = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
