/*
 * Connects CardEditFragment's view fields to the views with matching ids in an inflated layout and
 * routes clicks on the submit text and the picture to the fragment's onViewClicked, where the view
 * id decides the action. unbind reverses all of it, nulling the fields and removing both
 * listeners, after which the instance cannot be used again.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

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

public class CardEditFragment_ViewBinding<T extends CardEditFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here because unbind must clear their listeners after the
   * target's fields have already been nulled.
   */
  private View tvUpdateView;
  private View ivLogoView;

  /**
   * target is final so the anonymous click listeners below can call back into it.
   */
  public CardEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'tvCompanyLogo'", TextView.class);
    target.tvUploadText = Utils.findRequiredViewAsType(source, R.id.tv_upload_text, "field 'tvUploadText'", TextView.class);
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvContactInfoText = Utils.findRequiredViewAsType(source, R.id.tv_contact_info_text, "field 'tvContactInfoText'", TextView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", TextView.class);
    target.tvFixphoneText = Utils.findRequiredViewAsType(source, R.id.tv_fixphone_text, "field 'tvFixphoneText'", TextView.class);
    // findRequiredView fails when the id is absent; the description names both the field and the
    // method, so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // DebouncingOnClickListener passes a click on to doClick but drops rapid repeats, which keeps
    // a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is forwarded, and onViewClicked tells submit from picture by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // The picture field ivPic is bound to the id iv_logo, so onViewClicked matches R.id.iv_logo
    // for picture clicks.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_logo, "field 'ivPic'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields have no listeners and are plain required lookups.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
    target.etFixphoneNumber = Utils.findRequiredViewAsType(source, R.id.et_fixphone_number, "field 'etFixphoneNumber'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.topToolbar = null;
    target.etName = null;
    target.llName = null;
    target.etPhoneNumber = null;
    target.llPhoneNumber = null;
    target.etFixphoneNumber = null;
    target.etEmail = null;
    target.llEmail = null;
    target.etPosition = null;
    target.llPosition = null;

    // Listeners are removed as well as fields nulled, since each listener captured the fragment
    // and a view that stays alive would otherwise keep calling into it.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;

    // Dropping target last leaves the binding holding no fragment reference.
    this.target = null;
  }
}
