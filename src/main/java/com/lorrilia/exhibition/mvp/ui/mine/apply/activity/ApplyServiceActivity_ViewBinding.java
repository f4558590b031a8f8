/*
 * ButterKnife binding for ApplyServiceActivity. The constructor finds each view by id, assigns the
 * activity's fields and wires the company, contact and interest rows to OnClick through debouncing
 * listeners. It keeps those three views so that unbind can detach them. unbind nulls every field
 * and listener and then the target, so it can run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ApplyServiceActivity_ViewBinding<T extends ApplyServiceActivity> implements Unbinder {
  protected T target;

  private View companyInfoClickView;

  private View contactInfoClickView;

  private View exhibitorInterestClickView;

  public ApplyServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_company_info, "field 'llCompanyInfo' and method 'OnClick'");
    target.llCompanyInfo = Utils.castView(view, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    companyInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvContactInfoStar = Utils.findRequiredViewAsType(source, R.id.tv_contact_info_star, "field 'tvContactInfoStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_info, "field 'llContactInfo' and method 'OnClick'");
    target.llContactInfo = Utils.castView(view, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    contactInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest' and method 'OnClick'");
    target.llExhibitorInterest = Utils.castView(view, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest'", LinearLayout.class);
    exhibitorInterestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The next button is bound as a plain field with no listener, so its taps never reach OnClick.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.llCompanyInfo = null;
    target.tvContactInfoStar = null;
    target.llContactInfo = null;
    target.llExhibitorInterest = null;
    target.tvNext = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    companyInfoClickView.setOnClickListener(null);
    companyInfoClickView = null;
    contactInfoClickView.setOnClickListener(null);
    contactInfoClickView = null;
    exhibitorInterestClickView.setOnClickListener(null);
    exhibitorInterestClickView = null;

    this.target = null;
  }
}
