/*
 * Connects the views of the card-editing screen to fields of a CardEditTabActivity and sends
 * clicks on four views to its onViewClicked. The constructor looks up each view by id in the
 * source view and casts it to the field's type. It installs debouncing click listeners on the
 * update text, the logo image and the Chinese and English rows, and keeps those four views in
 * private fields. unbind reverses this: it nulls every bound field, removes the four listeners and
 * drops the target, so it may run only once after construction.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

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

public class CardEditTabActivity_ViewBinding<T extends CardEditTabActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvUpdateView;

  private View ivLogoView;

  /**
   * The Chinese and English rows have no field on the activity, so this field and the next are the
   * only references to them that unbind can use.
   */
  private View rlChineseView;

  private View rlEnglishView;

  /**
   * Every lookup is required: if an id is missing from source or the view has another type, the
   * ButterKnife Utils call throws, and the quoted description names the field or method in the
   * error message. target is final so the anonymous listeners can capture it.
   */
  public CardEditTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because those need both a typed field on the activity and a
    // listener on the raw View.
    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvChineseTab = Utils.findRequiredViewAsType(source, R.id.tv_chinese_tab, "field 'tvChineseTab'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    target.tvEnglishTab = Utils.findRequiredViewAsType(source, R.id.tv_english_tab, "field 'tvEnglishTab'", TextView.class);
    target.tvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'tvCompanyLogo'", TextView.class);
    target.tvUploadText = Utils.findRequiredViewAsType(source, R.id.tv_upload_text, "field 'tvUploadText'", TextView.class);
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvContactInfoText = Utils.findRequiredViewAsType(source, R.id.tv_contact_info_text, "field 'tvContactInfoText'", TextView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", TextView.class);
    target.tvFixphoneText = Utils.findRequiredViewAsType(source, R.id.tv_fixphone_text, "field 'tvFixphoneText'", TextView.class);
    // The view is found once and then cast, so the same object becomes the tvUpdate field, the
    // saved tvUpdateView and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap does not call onViewClicked twice. All four clicks go to the same
    // onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is iv_logo but the field is ivPic; the lookup and the assignment each use
    // their own name as written.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_logo, "field 'ivPic'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
    target.etFixphoneNumber = Utils.findRequiredViewAsType(source, R.id.et_fixphone_number, "field 'etFixphoneNumber'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    // Found only for its click; nothing on the activity holds it.
    view = Utils.findRequiredView(source, R.id.rl_chinese, "method 'onViewClicked'");
    rlChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_english, "method 'onViewClicked'");
    rlEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The null check comes first so a repeated call fails before touching anything. Listener removal
   * uses the private view fields, which are nulled right after, so the views stop referencing the
   * activity through their listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvChinese = null;
    target.tvChineseTab = null;
    target.tvEnglish = null;
    target.tvEnglishTab = null;
    target.tvCompanyLogo = null;
    target.tvUploadText = null;
    target.tvUploadTip = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvPosition = null;
    target.tvContactInfoText = null;
    target.tvPhoneText = null;
    target.tvFixphoneText = null;
    target.tvUpdate = null;
    target.ivPic = null;
    target.etName = null;
    target.llName = null;
    target.etPhoneNumber = null;
    target.llPhoneNumber = null;
    target.etFixphoneNumber = null;
    target.etEmail = null;
    target.llEmail = null;
    target.etPosition = null;
    target.llPosition = null;

    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    rlChineseView.setOnClickListener(null);
    rlChineseView = null;
    rlEnglishView.setOnClickListener(null);
    rlEnglishView = null;

    this.target = null;
  }
}
