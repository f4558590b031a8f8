/*
 * Binds ApplayExhibitorActivity's views. The constructor looks up the toolbar, three step rows,
 * the contact star text and the next button by id and stores each in the activity's field. Each
 * clickable row is found once as a View, kept in a private field, cast to LinearLayout for the
 * activity field, and given a debounced listener that forwards to OnClick. unbind nulls the six
 * activity fields, removes the three listeners and clears target. A second call throws because
 * target is already null. tvNext is looked up but gets no listener here.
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

public class ApplayExhibitorActivity_ViewBinding<T extends ApplayExhibitorActivity> implements Unbinder {
  protected T target;

  private View view2131231396;

  private View view2131231402;

  private View view2131231411;

  public ApplayExhibitorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    // One lookup serves both the typed activity field and the listener, so both refer to the same
    // row view.
    view2131231396 = Utils.findRequiredView(source, R.id.ll_company_info, "field 'llCompanyInfo' and method 'OnClick'");
    target.llCompanyInfo = Utils.castView(view2131231396, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    view2131231396.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvContactInfoStar = Utils.findRequiredViewAsType(source, R.id.tv_contact_info_star, "field 'tvContactInfoStar'", TextView.class);
    view2131231402 = Utils.findRequiredView(source, R.id.ll_contact_info, "field 'llContactInfo' and method 'OnClick'");
    target.llContactInfo = Utils.castView(view2131231402, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    view2131231402.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view2131231411 = Utils.findRequiredView(source, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest' and method 'OnClick'");
    target.llExhibitorInterest = Utils.castView(view2131231411, R.id.ll_exhibitor_interest, "field 'llExhibitorInterest'", LinearLayout.class);
    view2131231411.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Only stored; clicks on it are not routed to the activity here.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.llCompanyInfo = null;
    target.tvContactInfoStar = null;
    target.llContactInfo = null;
    target.llExhibitorInterest = null;
    target.tvNext = null;

    // Listeners are removed through the kept View references, because the activity fields were
    // nulled just above.
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;

    this.target = null;
  }
}
