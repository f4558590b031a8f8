/*
 * Wires BindChangePhoneEmailActivity to its layout. The constructor looks up every required view
 * in source, casts each to its field's type and stores it on target. The three clickable views
 * tv_getCode_old, tv_getCode_new and tv_next are also kept here, and each gets a debouncing
 * listener that passes the clicked view to onViewClicked(View), which tells them apart by id.
 * unbind() nulls every field, detaches the three listeners and drops target.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * T may be the activity or a subclass of it; target is the instance whose fields are filled.
 */
public class BindChangePhoneEmailActivity_ViewBinding<T extends BindChangePhoneEmailActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the clickable views so that unbind() can remove their listeners after target's
   * fields are nulled.
   */
  private View tvGetCodeOld;

  private View tvGetCodeNew;

  private View tvNext;

  public BindChangePhoneEmailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etCodeOld = Utils.findRequiredViewAsType(source, R.id.et_code_old, "field 'etCodeOld'", EditText.class);
    View view;
    // findRequiredView fetches the view once for both uses: castView checks that it is a TextView
    // for the field, and the same View receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode_old, "field 'tvGetCodeOld' and method 'onViewClicked'");
    target.tvGetCodeOld = Utils.castView(view, R.id.tv_getCode_old, "field 'tvGetCodeOld'", TextView.class);
    tvGetCodeOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.llCodeOld = Utils.findRequiredViewAsType(source, R.id.ll_code_old, "field 'llCodeOld'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etCodeNew = Utils.findRequiredViewAsType(source, R.id.et_code_new, "field 'etCodeNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode_new, "field 'tvGetCodeNew' and method 'onViewClicked'");
    target.tvGetCodeNew = Utils.castView(view, R.id.tv_getCode_new, "field 'tvGetCodeNew'", TextView.class);
    tvGetCodeNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCodeNew = Utils.findRequiredViewAsType(source, R.id.ll_code_new, "field 'llCodeNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() again after a successful unbind throws, because target has been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvTip = null;
    target.etCodeOld = null;
    target.tvGetCodeOld = null;
    target.llCodeOld = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etCodeNew = null;
    target.tvGetCodeNew = null;
    target.llCodeNew = null;
    target.tvNext = null;
    target.tvBottomTip = null;

    // Detaching the listeners means these views stop pointing back at target through the anonymous
    // classes.
    tvGetCodeOld.setOnClickListener(null);
    tvGetCodeOld = null;
    tvGetCodeNew.setOnClickListener(null);
    tvGetCodeNew = null;
    tvNext.setOnClickListener(null);
    tvNext = null;

    this.target = null;
  }
}
