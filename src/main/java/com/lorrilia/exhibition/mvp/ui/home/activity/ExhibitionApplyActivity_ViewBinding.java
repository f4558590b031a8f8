/*
 * Binds the views of the exhibition apply screen to the activity's fields, wires two click
 * handlers, and releases both again on unbind. The constructor looks up each required id in
 * `source` and stores it on `target`. The `ll_date` and `tv_next` views also get debounced
 * listeners that forward to `target.OnClick`, and are kept in this object's own fields so that
 * `unbind` can detach those listeners later. `unbind` works once: it nulls `target` at the end, so
 * a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ExhibitionApplyActivity_ViewBinding<T extends ExhibitionApplyActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by `unbind`; null here means the bindings are already
   * released.
   */
  protected T target;

  /**
   * Held only so `unbind` can remove the click listener from the same view object; `target.llDate`
   * is cleared before that happens.
   */
  private View llDateView;

  private View tvNextView;

  public ExhibitionApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent from `source` or the view is not of the
    // given class; the quoted text names the field in that error.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Looked up as a plain `View` first, so one object can be cast into the typed field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'OnClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    // `DebouncingOnClickListener` ignores clicks that arrive before the previous one has been
    // reset, so a quick double tap reaches `OnClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Same handler as the date row; `OnClick` tells the two apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCompanyStar = Utils.findRequiredViewAsType(source, R.id.tv_company_star, "field 'tvCompanyStar'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etExhibition = Utils.findRequiredViewAsType(source, R.id.et_exhibition, "field 'etExhibition'", EditText.class);
    target.llExhibitionName = Utils.findRequiredViewAsType(source, R.id.ll_exhibition_name, "field 'llExhibitionName'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second `unbind`, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etCompany = null;
    target.llCompany = null;
    target.etName = null;
    target.llType = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etEmail = null;
    target.etWechat = null;
    target.tvDate = null;
    target.llDate = null;
    target.etRemark = null;
    target.llRemark = null;
    target.tvNext = null;
    target.tvCompanyStar = null;
    target.tvNum = null;
    target.etExhibition = null;
    target.llExhibitionName = null;
    target.llEmail = null;
    target.llWechat = null;

    // Removes the anonymous listeners, which capture `target`, so the views no longer reference
    // the activity.
    llDateView.setOnClickListener(null);
    llDateView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Cleared last, so any later call hits the guard above.
    this.target = null;
  }
}
