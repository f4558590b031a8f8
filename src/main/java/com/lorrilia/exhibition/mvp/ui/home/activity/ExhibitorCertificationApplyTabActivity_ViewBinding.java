/*
 * Connects ExhibitorCertificationApplyTabActivity to its layout. The constructor casts forty-five
 * views into the activity's fields and routes clicks from five views to onViewClicked: the logo
 * image, the business licence image, the next button and the two rows rl_chinese and rl_english.
 * unbind nulls all forty-five fields, then removes the five listeners, then clears the target. A
 * second unbind throws. Any id missing from the layout, or bound to the wrong view class, makes
 * the constructor throw before the screen is usable.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds the view fields of ExhibitorCertificationApplyTabActivity and sends its clicks to onViewClicked.
 */
public class ExhibitorCertificationApplyTabActivity_ViewBinding<T extends ExhibitorCertificationApplyTabActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, and that null is the guard
   * against unbinding twice.
   */
  protected T target;

  /**
   * These five references are kept only so unbind can remove each click listener.
   */
  private View ivLogoView;

  private View ivBusinessLicenseView;

  private View btnNextView;

  /**
   * rl_chinese and rl_english have no activity field, so these two references are the only handle
   * unbind has on them.
   */
  private View rlChineseView;

  private View rlEnglishView;

  @UiThread
  public ExhibitorCertificationApplyTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is missing or the
    // view's class differs, and the message quotes the field description, so a changed layout
    // fails here rather than later on a null field.
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    target.tvChineseTab = Utils.findRequiredViewAsType(source, R.id.tv_chinese_tab, "field 'tvChineseTab'", TextView.class);
    target.tvEnglishTab = Utils.findRequiredViewAsType(source, R.id.tv_english_tab, "field 'tvEnglishTab'", TextView.class);
    target.tvEnterCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_enter_company_info, "field 'tvEnterCompanyInfo'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // text1, the other numbered texts, iv1 and iv2 are bound like the rest, each field taking the
    // view with the id of the same name.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'tvCompanyLogo'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvLogoUploadText = Utils.findRequiredViewAsType(source, R.id.tv_logo_upload_text, "field 'tvLogoUploadText'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // A single findRequiredView supplies both ivLogo and the click source; castView throws if
    // iv_logo is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // ButterKnife's debouncing uses one enabled flag for all its listeners and re-enables it
    // through a runnable posted to the view, so a tap on any of the five click sources before that
    // runnable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.tvLogoUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_logo_upload_tip, "field 'tvLogoUploadTip'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tvBusinessLicenseUploadText = Utils.findRequiredViewAsType(source, R.id.tv_business_license_upload_text, "field 'tvBusinessLicenseUploadText'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // The business licence image follows the logo's pattern: one lookup gives both the
    // ivBusinessLicense field and the second click source.
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    ivBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rl_business_license, "field 'rlBusinessLicense'", RelativeLayout.class);
    target.tvBusinessLicenseUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_business_license_upload_tip, "field 'tvBusinessLicenseUploadTip'", TextView.class);
    target.tvCompanyBrief = Utils.findRequiredViewAsType(source, R.id.tv_company_brief, "field 'tvCompanyBrief'", TextView.class);
    target.etCompanyBrief = Utils.findRequiredViewAsType(source, R.id.et_company_brief, "field 'etCompanyBrief'", EditText.class);
    target.tvEnterContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_enter_contact_info, "field 'tvEnterContactInfo'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    // textView1 to textView7 are plain TextView fields with no click handling.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    target.etProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'etProfessional'", EditText.class);
    target.tvAtLeastOneEnter = Utils.findRequiredViewAsType(source, R.id.tv_at_least_one_enter, "field 'tvAtLeastOneEnter'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvFixPhone = Utils.findRequiredViewAsType(source, R.id.tv_fix_phone, "field 'tvFixPhone'", TextView.class);
    target.etFixPhone = Utils.findRequiredViewAsType(source, R.id.et_fix_phone, "field 'etFixPhone'", EditText.class);
    // btn_next is cast to TextView and kept twice: btnNext is cleared with the fields, and
    // btnNextView is cleared when its listener is removed.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding order is free, because each lookup searches source on its own and does not depend on
    // the earlier assignments.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    // onViewClicked receives the rl_chinese row itself, not tvChinese or tvChineseTab, so a
    // handler that switches on the id has to match R.id.rl_chinese.
    view = Utils.findRequiredView(source, R.id.rl_chinese, "method 'onViewClicked'");
    rlChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_english is wired the same way as rl_chinese; the two rows share the handler and differ
    // only by id.
    view = Utils.findRequiredView(source, R.id.rl_english, "method 'onViewClicked'");
    rlEnglishView = view;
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
    // A null target means this binding has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All forty-five fields set in the constructor are nulled here, including the three that also
    // receive clicks.
    target.tvChinese = null;
    target.tvEnglish = null;
    target.tvChineseTab = null;
    target.tvEnglishTab = null;
    target.tvEnterCompanyInfo = null;
    target.tvCompanyName = null;
    target.text1 = null;
    target.etCompanyName = null;
    target.tvCompanyLogo = null;
    target.text2 = null;
    target.tvLogoUploadText = null;
    target.iv1 = null;
    target.ivLogo = null;
    target.rlLogo = null;
    target.tvLogoUploadTip = null;
    target.tvBusinessLicense = null;
    target.text3 = null;
    target.tvBusinessLicenseUploadText = null;
    target.iv2 = null;
    target.ivBusinessLicense = null;
    target.rlBusinessLicense = null;
    target.tvBusinessLicenseUploadTip = null;
    target.tvCompanyBrief = null;
    target.etCompanyBrief = null;
    target.tvEnterContactInfo = null;
    target.tvContactName = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.etContactName = null;
    target.tvContactEmail = null;
    target.etContactEmail = null;
    target.tvProfessional = null;
    target.etProfessional = null;
    target.tvAtLeastOneEnter = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvFixPhone = null;
    target.etFixPhone = null;
    target.btnNext = null;
    target.topToolbar = null;

    // The five listeners are removed after the fields are cleared, so no click can reach the
    // activity once unbind returns.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlChineseView.setOnClickListener(null);
    rlChineseView = null;
    rlEnglishView.setOnClickListener(null);
    rlEnglishView = null;

    // Clearing target makes any further unbind call throw.
    this.target = null;
  }
}
