/*
 * Connects RegistActivity to its views. The constructor looks up every required view by id,
 * assigns it to the activity's field, and attaches debounced listeners to tv_verifycode and
 * btn_next that both call the activity's OnClick. Those two views are also held here so unbind can
 * detach their listeners. unbind then clears all thirteen view fields and the target, and may run
 * only once.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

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
import com.lorrilia.exhibition.widget.ClearableEditText;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the tv_verifycode listener; the next field does the same for
   * btn_next.
   */
  private View view2131232517;

  private View view2131230843;

  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another class, throws
    // IllegalStateException here.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
    // tvVerifycode is fetched once as a View, cast for the field and stored for the listener,
    // because it is both the countdown label and the resend trigger.
    view = Utils.findRequiredView(source, R.id.tv_verifycode, "field 'tvVerifycode' and method 'OnClick'");
    target.tvVerifycode = Utils.castView(view, R.id.tv_verifycode, "field 'tvVerifycode'", TextView.class);
    view2131232517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // btn_next shares OnClick with tv_verifycode; OnClick tells them apart with getId.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // llInviteCode and layoutPassword are hidden by RegistActivity in bind-phone mode but are
    // still required here, so the layout must contain them for both modes.
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.layout_invitation_code, "field 'llInviteCode'", LinearLayout.class);
    target.tvRegistTitle = Utils.findRequiredViewAsType(source, R.id.tv_regist_title, "field 'tvRegistTitle'", TextView.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", LinearLayout.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvPhone = null;
    target.iv01 = null;
    target.etCode = null;
    target.tvVerifycode = null;
    target.iv02 = null;
    target.etPassword = null;
    target.btnNext = null;
    target.llInviteCode = null;
    target.tvRegistTitle = null;
    target.layoutPassword = null;
    target.etInvitationCode = null;
    target.llCode = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture target.
    view2131232517.setOnClickListener(null);
    view2131232517 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;

    this.target = null;
  }
}
