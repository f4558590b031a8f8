/*
 * Connects the views of a company-information form layout to the fields of a CompanyInfoActivity,
 * and routes taps on six of those views to the activity's click handlers. The constructor finds
 * each view by resource id under the given source view and stores it in the matching field. For
 * each clickable view it also keeps the view in a private field so its listener can be removed
 * later. Five rows (logo, business licence, address, ID card front and ID card back) call
 * onViewClicked, and the next button calls OnClick. unbind undoes all of this once; a second call
 * throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * The generic bound lets the same binder fill a CompanyInfoActivity or any subclass of it, since
 * every assignment goes through fields declared on CompanyInfoActivity.
 */
public class CompanyInfoActivity_ViewBinding<T extends CompanyInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is the only record that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the five that follow each keep one view that got a click listener. unbind needs
   * them to detach the listeners, because the target's own fields are nulled before that happens.
   */
  private View logoListenerView;

  private View businessLicenseListenerView;

  private View addressListenerView;

  private View idCardListenerView;

  private View idCardBackListenerView;

  private View nextListenerView;

  /**
   * Every lookup is required: in ButterKnife, Utils.findRequiredView and findRequiredViewAsType
   * throw IllegalStateException when the id is missing under source. Casting to the wrong type
   * also throws, and the quoted field text goes into the message. So a layout missing any of these
   * ids fails here, not later on first use.
   */
  public CompanyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvLogoStar = Utils.findRequiredViewAsType(source, R.id.tv_logo_star, "field 'tvLogoStar'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // One shared local is reused for each clickable view, because that view has to be stored in a
    // field, cast, and given a listener, which the one-call findRequiredViewAsType form cannot do.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_logo, "field 'llLogo' and method 'onViewClicked'");
    target.llLogo = Utils.castView(view, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    logoListenerView = view;
    // DebouncingOnClickListener drops a further click on any debounced view until the main thread
    // has run its re-enable step. A fast double tap on the logo row therefore calls onViewClicked
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, so onViewClicked can tell the five rows
        // apart by the view's id. All five share this one handler method.
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyStar = Utils.findRequiredViewAsType(source, R.id.tv_company_star, "field 'tvCompanyStar'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvCodeStar = Utils.findRequiredViewAsType(source, R.id.tv_code_star, "field 'tvCodeStar'", TextView.class);
    target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
    target.llCompanyCode = Utils.findRequiredViewAsType(source, R.id.ll_company_code, "field 'llCompanyCode'", LinearLayout.class);
    target.tipBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tip_businessLicense, "field 'tipBusinessLicense'", TextView.class);
    // The business licence row is handled like the logo row: cast to LinearLayout, remembered for
    // unbind, and sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_businessLicense, "field 'llBusinessLicense' and method 'onViewClicked'");
    target.llBusinessLicense = Utils.castView(view, R.id.ll_businessLicense, "field 'llBusinessLicense'", LinearLayout.class);
    businessLicenseListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeStar = Utils.findRequiredViewAsType(source, R.id.tv_home_star, "field 'tvHomeStar'", TextView.class);
    target.etHome = Utils.findRequiredViewAsType(source, R.id.et_home, "field 'etHome'", EditText.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvAddressStar = Utils.findRequiredViewAsType(source, R.id.tv_address_star, "field 'tvAddressStar'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The address row holds a TextView (tvAddress) and no EditText, so the tap handler is where
    // the activity gets to change its value.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    addressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressStreetStar = Utils.findRequiredViewAsType(source, R.id.tv_address_street_star, "field 'tvAddressStreetStar'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llAddressStreet = Utils.findRequiredViewAsType(source, R.id.ll_address_street, "field 'llAddressStreet'", LinearLayout.class);
    target.tvCompanyPhoneStar = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_star, "field 'tvCompanyPhoneStar'", TextView.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.llCompanyPhone = Utils.findRequiredViewAsType(source, R.id.ll_company_phone, "field 'llCompanyPhone'", LinearLayout.class);
    target.tvCompanyFixedStar = Utils.findRequiredViewAsType(source, R.id.tv_company_fixed_star, "field 'tvCompanyFixedStar'", TextView.class);
    target.etCompanyFixed = Utils.findRequiredViewAsType(source, R.id.et_company_fixed, "field 'etCompanyFixed'", EditText.class);
    target.llCompanyFixed = Utils.findRequiredViewAsType(source, R.id.ll_company_fixed, "field 'llCompanyFixed'", LinearLayout.class);
    target.tvCompanyEmailStar = Utils.findRequiredViewAsType(source, R.id.tv_company_email_star, "field 'tvCompanyEmailStar'", TextView.class);
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", EditText.class);
    target.llCompanyEmail = Utils.findRequiredViewAsType(source, R.id.ll_company_email, "field 'llCompanyEmail'", LinearLayout.class);
    target.etCompanyInfo = Utils.findRequiredViewAsType(source, R.id.et_company_info, "field 'etCompanyInfo'", EditText.class);
    target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    target.tvCompanyLegalStar = Utils.findRequiredViewAsType(source, R.id.tv_company_legal_star, "field 'tvCompanyLegalStar'", TextView.class);
    target.etCompanyLegal = Utils.findRequiredViewAsType(source, R.id.et_company_legal, "field 'etCompanyLegal'", EditText.class);
    target.llCompanyLegal = Utils.findRequiredViewAsType(source, R.id.ll_company_legal, "field 'llCompanyLegal'", LinearLayout.class);
    target.tvLlIdCardStar = Utils.findRequiredViewAsType(source, R.id.tv_ll_id_card_star, "field 'tvLlIdCardStar'", TextView.class);
    target.ivLlIdCard = Utils.findRequiredViewAsType(source, R.id.iv_ll_id_card, "field 'ivLlIdCard'", ImageView.class);
    // The ID card front and back rows are bound separately, each with its own remembered view, so
    // unbind can detach both listeners.
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    idCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLlIdCardBackStar = Utils.findRequiredViewAsType(source, R.id.tv_ll_id_card_back_star, "field 'tvLlIdCardBackStar'", TextView.class);
    target.ivLlIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_ll_id_card_back, "field 'ivLlIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_id_card_back, "field 'llIdCardBack' and method 'onViewClicked'");
    target.llIdCardBack = Utils.castView(view, R.id.ll_id_card_back, "field 'llIdCardBack'", LinearLayout.class);
    idCardBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the five rows above, the next button goes to a separate handler, OnClick, which keeps
    // it apart from the onViewClicked id dispatch.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The views from here to the end of the constructor are only looked up and stored, with no
    // listener, so unbind only nulls their fields.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'ivBusinessLicense'", ImageView.class);
    target.tipLogo = Utils.findRequiredViewAsType(source, R.id.tip_logo, "field 'tipLogo'", TextView.class);
    target.tipOnCard = Utils.findRequiredViewAsType(source, R.id.tip_on_card, "field 'tipOnCard'", TextView.class);
    target.tipUpCard = Utils.findRequiredViewAsType(source, R.id.tip_up_card, "field 'tipUpCard'", TextView.class);
    target.etAreaNum = Utils.findRequiredViewAsType(source, R.id.et_area_num, "field 'etAreaNum'", EditText.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tvCompanyCode'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_businessLicense, "field 'tvBusinessLicense'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
    target.tvAddressStreet = Utils.findRequiredViewAsType(source, R.id.tv_address_street, "field 'tvAddressStreet'", TextView.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
    target.tvCompanyFixedText = Utils.findRequiredViewAsType(source, R.id.tv_company_fixed_text, "field 'tvCompanyFixedText'", TextView.class);
    target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    target.tvCompanyLegal = Utils.findRequiredViewAsType(source, R.id.tv_company_legal, "field 'tvCompanyLegal'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvIdCardBack = Utils.findRequiredViewAsType(source, R.id.tv_id_card_back, "field 'tvIdCardBack'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, so the null check and all the clearing below use the same
    // reference.
    T target = this.target;
    // Calling unbind twice reaches this line, because the last step below sets this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field stops the activity from keeping the view tree after teardown. Any
    // code that reads these fields after unbind will get null.
    target.topToolbar = null;
    target.tvLogoStar = null;
    target.ivLogo = null;
    target.llLogo = null;
    target.tvCompanyStar = null;
    target.etCompanyName = null;
    target.llCompany = null;
    target.tvCodeStar = null;
    target.etCompanyCode = null;
    target.llCompanyCode = null;
    target.tipBusinessLicense = null;
    target.llBusinessLicense = null;
    target.tvHomeStar = null;
    target.etHome = null;
    target.llHome = null;
    target.tvAddressStar = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvAddressStreetStar = null;
    target.etAddress = null;
    target.llAddressStreet = null;
    target.tvCompanyPhoneStar = null;
    target.etCompanyPhone = null;
    target.llCompanyPhone = null;
    target.tvCompanyFixedStar = null;
    target.etCompanyFixed = null;
    target.llCompanyFixed = null;
    target.tvCompanyEmailStar = null;
    target.etCompanyEmail = null;
    target.llCompanyEmail = null;
    target.etCompanyInfo = null;
    target.llCompanyInfo = null;
    target.tvCompanyLegalStar = null;
    target.etCompanyLegal = null;
    target.llCompanyLegal = null;
    target.tvLlIdCardStar = null;
    target.ivLlIdCard = null;
    target.llIdCard = null;
    target.tvLlIdCardBackStar = null;
    target.ivLlIdCardBack = null;
    target.llIdCardBack = null;
    target.tvNext = null;
    target.tvNum = null;
    target.ivBusinessLicense = null;
    target.tipLogo = null;
    target.tipOnCard = null;
    target.tipUpCard = null;
    target.etAreaNum = null;
    target.tvLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyCode = null;
    target.tvBusinessLicense = null;
    target.tvHome = null;
    target.tvAddressText = null;
    target.tvAddressStreet = null;
    target.tvCompanyPhone = null;
    target.tvCompanyFixedText = null;
    target.tvCompanyEmail = null;
    target.tvCompanyInfo = null;
    target.tvCompanyLegal = null;
    target.tvIdCard = null;
    target.tvIdCardBack = null;

    // Each anonymous listener holds the final target captured in the constructor, so a listener
    // left on a view would keep the activity reachable through that view. Detaching all six before
    // dropping the saved views breaks that link.
    logoListenerView.setOnClickListener(null);
    logoListenerView = null;
    businessLicenseListenerView.setOnClickListener(null);
    businessLicenseListenerView = null;
    addressListenerView.setOnClickListener(null);
    addressListenerView = null;
    idCardListenerView.setOnClickListener(null);
    idCardListenerView = null;
    idCardBackListenerView.setOnClickListener(null);
    idCardBackListenerView = null;
    nextListenerView.setOnClickListener(null);
    nextListenerView = null;

    // Cleared last, after the fields and listeners, so that only a complete unbind marks the
    // binder as spent for the guard above.
    this.target = null;
  }
}
