/*
 * ButterKnife view binding for ApplyOrganiserActivity. The constructor looks up each widget in
 * source by id and stores it in the activity's fields. It attaches debouncing listeners to the
 * five clickable views, and all of them call target.OnClick, which switches on the view id. It
 * keeps those five views so that unbind can detach their listeners and drop every reference.
 * Construction must come before any use of the fields, and unbind may run only once.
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

public class ApplyOrganiserActivity_ViewBinding<T extends ApplyOrganiserActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener attached to this view.
   */
  private View companyInfoClickView;

  private View contactInfoClickView;

  private View exhibitorInterestClickView;

  private View nextClickView;

  private View designerInfoClickView;

  public ApplyOrganiserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id. The layout must therefore contain every
    // view listed here, including the designer row that initView may hide.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_company_info, "field 'llCompanyInfo' and method 'OnClick'");
    target.llCompanyInfo = Utils.castView(view, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    companyInfoClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // which limits duplicate navigation from quick taps.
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
    target.tvExhibitor = Utils.findRequiredViewAsType(source, R.id.tv_exhibitor, "field 'tvExhibitor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest' and method 'OnClick'");
    target.llExhibitorInterest = Utils.castView(view, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest'", LinearLayout.class);
    exhibitorInterestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The next button gets a listener here as well, so tapping it reaches the submit branch of
    // OnClick.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvInterestStar = Utils.findRequiredViewAsType(source, R.id.tv_interest_star, "field 'tvInterestStar'", TextView.class);
    target.tvDesignerInfo = Utils.findRequiredViewAsType(source, R.id.tv_designer_info, "field 'tvDesignerInfo'", TextView.class);
    target.tvDesigner = Utils.findRequiredViewAsType(source, R.id.tv_designer, "field 'tvDesigner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_designer_info, "field 'llDesignerInfo' and method 'OnClick'");
    target.llDesignerInfo = Utils.castView(view, R.id.ll_designer_info, "field 'llDesignerInfo'", LinearLayout.class);
    designerInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.llCompanyInfo = null;
    target.tvContactInfoStar = null;
    target.llContactInfo = null;
    target.tvExhibitor = null;
    target.llExhibitorInterest = null;
    target.tvNext = null;
    target.tvCompany = null;
    target.tvContact = null;
    target.tvInterest = null;
    target.tvInterestStar = null;
    target.tvDesignerInfo = null;
    target.tvDesigner = null;
    target.llDesignerInfo = null;

    // Listeners are removed before the views are dropped, so the views no longer reference the
    // activity through their anonymous listeners.
    companyInfoClickView.setOnClickListener(null);
    companyInfoClickView = null;
    contactInfoClickView.setOnClickListener(null);
    contactInfoClickView = null;
    exhibitorInterestClickView.setOnClickListener(null);
    exhibitorInterestClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    designerInfoClickView.setOnClickListener(null);
    designerInfoClickView = null;

    this.target = null;
  }
}
