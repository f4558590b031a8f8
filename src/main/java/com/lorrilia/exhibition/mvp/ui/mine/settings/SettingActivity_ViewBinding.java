/*
 * Binds SettingActivity's views for ButterKnife. The constructor looks up each required view in
 * source by id, casts it to the field's type and assigns it to the activity's field, then attaches
 * a DebouncingOnClickListener that forwards clicks to target.OnClick. Each view that gets a
 * listener is also kept in a private field so unbind can detach it. unbind clears the activity's
 * view fields, removes the listeners and drops the target; calling it a second time throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each ...Click field holds a view whose listener was set in the constructor, so unbind can
   * remove that listener without looking the view up again.
   */
  private View llHeadClick;

  private View llNameClick;

  private View llPhoneClick;

  private View llEmailClick;

  private View llPasswordClick;

  private View llWechatClick;

  private View llProtocol1Click;

  private View llProtocol2Click;

  private View llProtocol3Click;

  private View tvOutLoginClick;

  /**
   * tv_invite_code_copy has a listener but no field on the activity, so this reference is the only
   * handle to it.
   */
  private View tvInviteCodeCopyClick;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing from source or the view has another type. A missing view
    // therefore fails at bind time rather than later.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Views that are both fields and click targets are looked up once with findRequiredView and
    // then cast, so the same View object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'OnClick'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'OnClick'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'OnClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'OnClick'");
    target.llEmail = Utils.castView(view, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    llEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'OnClick'");
    target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    llPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.llVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // The Wx row gets the same listener as the others; whether it responds depends on the enabled
    // state that SettingActivity sets.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'OnClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_protocol1, "field 'llProtocol1' and method 'OnClick'");
    target.llProtocol1 = Utils.castView(view, R.id.ll_protocol1, "field 'llProtocol1'", LinearLayout.class);
    llProtocol1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol2, "field 'llProtocol2' and method 'OnClick'");
    target.llProtocol2 = Utils.castView(view, R.id.ll_protocol2, "field 'llProtocol2'", LinearLayout.class);
    llProtocol2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol3, "field 'llProtocol3' and method 'OnClick'");
    target.llProtocol3 = Utils.castView(view, R.id.ll_protocol3, "field 'llProtocol3'", LinearLayout.class);
    llProtocol3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'OnClick'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
    tvOutLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Looked up with only the method description, because the activity holds no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_invite_code_copy, "method 'OnClick'");
    tvInviteCodeCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the views be garbage-collected even while the
    // activity object is still alive.
    target.topToolbar = null;
    target.ivHead = null;
    target.llHead = null;
    target.tvUsername = null;
    target.llName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvEmail = null;
    target.llEmail = null;
    target.llPassword = null;
    target.tvInviteCode = null;
    target.llVersion = null;
    target.llAbout = null;
    target.tvVersion = null;
    target.ivArrow = null;
    target.tvWechat = null;
    target.ivWechat = null;
    target.llWechat = null;
    target.llInviteCode = null;
    target.llProtocol1 = null;
    target.llProtocol2 = null;
    target.llProtocol3 = null;
    target.tvOutLogin = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into target.
    llHeadClick.setOnClickListener(null);
    llHeadClick = null;
    llNameClick.setOnClickListener(null);
    llNameClick = null;
    llPhoneClick.setOnClickListener(null);
    llPhoneClick = null;
    llEmailClick.setOnClickListener(null);
    llEmailClick = null;
    llPasswordClick.setOnClickListener(null);
    llPasswordClick = null;
    llWechatClick.setOnClickListener(null);
    llWechatClick = null;
    llProtocol1Click.setOnClickListener(null);
    llProtocol1Click = null;
    llProtocol2Click.setOnClickListener(null);
    llProtocol2Click = null;
    llProtocol3Click.setOnClickListener(null);
    llProtocol3Click = null;
    tvOutLoginClick.setOnClickListener(null);
    tvOutLoginClick = null;
    tvInviteCodeCopyClick.setOnClickListener(null);
    tvInviteCodeCopyClick = null;

    // Cleared last, after the fields and listeners, so the null check above marks this binding as
    // finished.
    this.target = null;
  }
}
