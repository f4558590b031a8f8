/*
 * Binds the views of the exhibitor certification form layout into the target fragment's fields,
 * and sends clicks on the logo image, the business licence image and the next button to its
 * onViewClicked. The constructor looks up every id in the source view and stores each view on the
 * target. Three of those views also get a click listener. Those three views and the target are
 * kept as state so that unbind can undo exactly what the constructor set up. unbind may run only
 * once per instance.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 *
 * Describe:参展商认证申请
 */

public class ExhibitorCertificationApplyFragment_ViewBinding<T extends ExhibitorCertificationApplyFragment> implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null after unbind, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * A separate reference to the logo view, so that unbind can still remove its listener after
   * target.ivLogo has been set to null.
   */
  private View ivLogoView;

  /**
   * Held for the same reason as ivLogoView, for the business licence image.
   */
  private View ivBusinessLicenseView;

  /**
   * Held for the same reason as ivLogoView, for the next button.
   */
  private View btnNextView;

  /**
   * Precondition: source must contain every id listed below. If an id is missing, findRequiredView
   * and findRequiredViewAsType throw an IllegalStateException that names the field from the
   * description string. castView throws if the found view has the wrong type.
   */
  public ExhibitorCertificationApplyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This one local is reused for each clickable view in turn, so each block copies it into its
    // own field before the next lookup overwrites it.
    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    // The description string is used only to build the error message when iv_logo is absent.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable task it posts, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same onViewClicked with the clicked view, so the
        // fragment has to tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the logo: the view is looked up once, cast into the field, saved for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    ivBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rest of the lookups attach no listener, so unbind only has to null these fields.
    target.etCompanyBrief = Utils.findRequiredViewAsType(source, R.id.et_company_brief, "field 'etCompanyBrief'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
    target.etProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'etProfessional'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etFixPhone = Utils.findRequiredViewAsType(source, R.id.et_fix_phone, "field 'etFixPhone'", EditText.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvEnterCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_enter_company_info, "field 'tvEnterCompanyInfo'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.tvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'tvCompanyLogo'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvLogoUploadText = Utils.findRequiredViewAsType(source, R.id.tv_logo_upload_text, "field 'tvLogoUploadText'", TextView.class);
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.tvLogoUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_logo_upload_tip, "field 'tvLogoUploadTip'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvBusinessLicenseUploadText = Utils.findRequiredViewAsType(source, R.id.tv_business_license_upload_text, "field 'tvBusinessLicenseUploadText'", TextView.class);
    target.rlBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rl_business_license, "field 'rlBusinessLicense'", RelativeLayout.class);
    target.tvBusinessLicenseUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_business_license_upload_tip, "field 'tvBusinessLicenseUploadTip'", TextView.class);
    target.tvCompanyBrief = Utils.findRequiredViewAsType(source, R.id.tv_company_brief, "field 'tvCompanyBrief'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tvEnterContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_enter_contact_info, "field 'tvEnterContactInfo'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvAtLeastOneEnter = Utils.findRequiredViewAsType(source, R.id.tv_at_least_one_enter, "field 'tvAtLeastOneEnter'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFixPhone = Utils.findRequiredViewAsType(source, R.id.tv_fix_phone, "field 'tvFixPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // btn_next is cast to TextView, so the element behind that id must be a TextView or a subclass
    // of it, or castView throws.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor, so the fragment can outlive its view without holding on to the view
   * tree.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etCompanyName = null;
    target.ivLogo = null;
    target.ivBusinessLicense = null;
    target.etCompanyBrief = null;
    target.etContactName = null;
    target.etContactEmail = null;
    target.etProfessional = null;
    target.etPhone = null;
    target.etFixPhone = null;
    target.text1 = null;
    target.tvEnterCompanyInfo = null;
    target.tvCompanyName = null;
    target.textView1 = null;
    target.tvCompanyLogo = null;
    target.textView2 = null;
    target.iv1 = null;
    target.tvLogoUploadText = null;
    target.rlLogo = null;
    target.tvLogoUploadTip = null;
    target.tvBusinessLicense = null;
    target.textView3 = null;
    target.iv2 = null;
    target.tvBusinessLicenseUploadText = null;
    target.rlBusinessLicense = null;
    target.tvBusinessLicenseUploadTip = null;
    target.tvCompanyBrief = null;
    target.textView4 = null;
    target.text2 = null;
    target.text3 = null;
    target.tvEnterContactInfo = null;
    target.tvContactName = null;
    target.textView5 = null;
    target.tvContactEmail = null;
    target.textView6 = null;
    target.tvProfessional = null;
    target.textView7 = null;
    target.tvAtLeastOneEnter = null;
    target.tvPhone = null;
    target.tvFixPhone = null;
    target.btnNext = null;

    // Removing each listener breaks the chain from view to listener to captured target.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
