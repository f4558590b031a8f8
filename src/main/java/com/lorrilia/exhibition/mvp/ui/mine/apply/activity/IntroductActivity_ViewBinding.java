/*
 * Binds IntroductActivity's title bar, title, editor and counter fields and sends clicks on the
 * next button to onViewClicked under ButterKnife's Unbinder contract. unbind nulls the four
 * fields, detaches the listener and clears the target, and a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class IntroductActivity_ViewBinding<T extends IntroductActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the next button's listener.
   */
  private View view2131232346;

  public IntroductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCompanyInfo = Utils.findRequiredViewAsType(source, R.id.et_company_info, "field 'etCompanyInfo'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The next button is not a field of the activity, so it is found untyped and only given the
    // debounced click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131232346 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvTitle = null;
    target.etCompanyInfo = null;
    target.tvNum = null;

    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
