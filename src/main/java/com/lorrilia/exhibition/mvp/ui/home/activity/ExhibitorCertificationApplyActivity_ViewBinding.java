/*
 * Connects ExhibitorCertificationApplyActivity to its layout. The constructor stores the title
 * bar, the logo and business licence images, and seven text inputs in the activity's fields.
 * Clicks on the two images and on btn_next all go to onViewClicked. unbind clears the ten fields,
 * removes the three listeners and drops the target, and can run only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * Binds the view fields of ExhibitorCertificationApplyActivity and sends its clicks to onViewClicked.
 */
public class ExhibitorCertificationApplyActivity_ViewBinding<T extends ExhibitorCertificationApplyActivity> implements Unbinder {
  protected T target;

  /**
   * The three click sources are kept here only so unbind can remove their listeners.
   */
  private View ivLogoView;

  private View ivBusinessLicenseView;

  private View btnNextView;

  @UiThread
  public ExhibitorCertificationApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    // One lookup serves both the field and the click source; castView then throws if iv_logo is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // Debounced as in ButterKnife: a second tap on any bound view before the posted re-enable runs
    // is dropped, so a fast double tap on the logo produces one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business licence image follows the same pattern as the logo and shares the same handler.
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    ivBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven inputs take no clicks and have no entries among the private references.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyBrief = Utils.findRequiredViewAsType(source, R.id.et_company_brief, "field 'etCompanyBrief'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
    target.etProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'etProfessional'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etFixPhone = Utils.findRequiredViewAsType(source, R.id.et_fix_phone, "field 'etFixPhone'", EditText.class);
    // The description names only the method, so btn_next gets no activity field; onViewClicked
    // receives three different views and must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivLogo = null;
    target.ivBusinessLicense = null;
    target.etCompanyName = null;
    target.etCompanyBrief = null;
    target.etContactName = null;
    target.etContactEmail = null;
    target.etProfessional = null;
    target.etPhone = null;
    target.etFixPhone = null;

    // Listeners are removed only after all ten fields are nulled.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
