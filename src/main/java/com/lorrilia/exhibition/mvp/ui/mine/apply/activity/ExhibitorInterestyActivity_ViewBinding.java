/*
 * Binds ExhibitorInterestyActivity's fourteen view fields and routes clicks from five of those
 * views to onViewClicked under ButterKnife's Unbinder contract. A view that is both a field and a
 * click source is found once with findRequiredView, cast with castView, kept in a private field
 * and given a debounced listener. The other views are found and typed in a single
 * findRequiredViewAsType call. unbind reverses this: it nulls all fourteen fields, clears the five
 * listeners and drops the target, after which a second unbind throws.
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

public class ExhibitorInterestyActivity_ViewBinding<T extends ExhibitorInterestyActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeat call.
   */
  protected T target;

  /**
   * Click-source views kept only so unbind can clear their listeners; each is set once in the
   * constructor.
   */
  private View view2131232210;

  private View view2131232316;

  private View view2131232323;

  private View view2131232274;

  private View view2131232346;

  public ExhibitorInterestyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_exhibition, "field 'tvExhibition' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and otherwise throws with the field name,
    // instead of a bare ClassCastException.
    target.tvExhibition = Utils.castView(view, R.id.tv_exhibition, "field 'tvExhibition'", TextView.class);
    view2131232210 = view;
    // All five listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "field 'tvMeeting' and method 'onViewClicked'");
    target.tvMeeting = Utils.castView(view, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    view2131232316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moxing, "field 'tvMoxing' and method 'onViewClicked'");
    target.tvMoxing = Utils.castView(view, R.id.tv_moxing, "field 'tvMoxing'", TextView.class);
    view2131232323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view2131232274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler need only a typed lookup.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvMeetingIndustry = Utils.findRequiredViewAsType(source, R.id.tv_meeting_industry, "field 'tvMeetingIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The star views are bound in every case, although the activity changes their visibility only
    // for type 2.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvExhibitionIndustry = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_industry, "field 'tvExhibitionIndustry'", TextView.class);
    target.exhibitonStar = Utils.findRequiredViewAsType(source, R.id.exhibiton_star, "field 'exhibitonStar'", TextView.class);
    target.meetingStar = Utils.findRequiredViewAsType(source, R.id.meeting_star, "field 'meetingStar'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExhibition = null;
    target.tvMeeting = null;
    target.tvMoxing = null;
    target.tvInfo = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.tvMeetingIndustry = null;
    target.tvNext = null;
    target.topToolbar = null;
    target.tvExhibitionIndustry = null;
    target.exhibitonStar = null;
    target.meetingStar = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which capture
    // the target, after unbinding.
    view2131232210.setOnClickListener(null);
    view2131232210 = null;
    view2131232316.setOnClickListener(null);
    view2131232316 = null;
    view2131232323.setOnClickListener(null);
    view2131232323 = null;
    view2131232274.setOnClickListener(null);
    view2131232274 = null;
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
