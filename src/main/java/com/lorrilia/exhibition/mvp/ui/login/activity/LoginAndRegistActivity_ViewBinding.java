/*
 * Connects LoginAndRegistActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields, and attaches debounced click listeners that forward
 * the clicked view to the activity's OnClick or onViewClicked. Each view that gets a listener is
 * also kept in this object's own fields, so unbind can detach the listeners, clear the activity's
 * fields and drop the target. unbind may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;

/**
 * The bound type is generic, so the same binding also works for a subclass of the activity. target
 * stays non-null from construction until unbind.
 */
public class LoginAndRegistActivity_ViewBinding<T extends LoginAndRegistActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the btn_next listener; the other view fields below do the same
   * for their own clickable views.
   */
  private View view2131230843;

  private View view2131231243;

  private View view2131232528;

  private View view2131232529;

  private View view2131232530;

  public LoginAndRegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout missing any of these views therefore fails at bind
    // time rather than later.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    // btn_next is both a field and a click source, so it is found once as a plain View, cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131230843 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.layoutAgreement = Utils.findRequiredViewAsType(source, R.id.layout_agreement, "field 'layoutAgreement'", LinearLayout.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.layoutWechat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layoutWechat'", LinearLayout.class);
    // iv_loging_wx has no field; it is looked up only to send its clicks to the same OnClick as
    // btn_next, which must tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_loging_wx, "method 'OnClick'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three tv_xy_ views all route to onViewClicked, which receives the clicked view and has
    // to switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_xy_1, "method 'onViewClicked'");
    view2131232528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy_2, "method 'onViewClicked'");
    view2131232529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy_3, "method 'onViewClicked'");
    view2131232530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etPhone = null;
    target.btnNext = null;
    target.checkbox = null;
    target.textView = null;
    target.layoutAgreement = null;
    target.tvPhoneTitle = null;
    target.layoutWechat = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture target.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131232528.setOnClickListener(null);
    view2131232528 = null;
    view2131232529.setOnClickListener(null);
    view2131232529 = null;
    view2131232530.setOnClickListener(null);
    view2131232530 = null;

    this.target = null;
  }
}
