/*
 * Connects MyDataFragment's view fields to views found under the given root view, and routes
 * clicks on tv_tip and tv_analysis to onViewClicked through DebouncingOnClickListener. The two
 * clickable views are also kept in fields, so unbind can detach their listeners. unbind clears
 * every field that the constructor set, then clears the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class MyDataFragment_ViewBinding<T extends MyDataFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which marks these bindings as
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view2131232484;

  private View view2131232039;

  public MyDataFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text describes the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view2131232484 = view;
    // The library's debouncing listener filters taps that come in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only need a lookup and cast, with no listener, so no View field is kept for
    // them.
    target.tvBeViewed = Utils.findRequiredViewAsType(source, R.id.tv_be_viewed, "field 'tvBeViewed'", TextView.class);
    target.tvBeForwarded = Utils.findRequiredViewAsType(source, R.id.tv_be_forwarded, "field 'tvBeForwarded'", TextView.class);
    target.tvBeLiked = Utils.findRequiredViewAsType(source, R.id.tv_be_liked, "field 'tvBeLiked'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTodayNew = Utils.findRequiredViewAsType(source, R.id.tv_today_new, "field 'tvTodayNew'", TextView.class);
    target.tvComparedWithTheSame = Utils.findRequiredViewAsType(source, R.id.tv_compared_with_the_same, "field 'tvComparedWithTheSame'", TextView.class);
    target.tvYesterdayNew = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_new, "field 'tvYesterdayNew'", TextView.class);
    target.tvTotalNew = Utils.findRequiredViewAsType(source, R.id.tv_total_new, "field 'tvTotalNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = Utils.castView(view, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    view2131232039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvBeViewed = null;
    target.tvBeForwarded = null;
    target.tvBeLiked = null;
    target.tvShare = null;
    target.tvType = null;
    target.tvTodayNew = null;
    target.tvComparedWithTheSame = null;
    target.tvYesterdayNew = null;
    target.tvTotalNew = null;
    target.tvAnalysis = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    view2131232484.setOnClickListener(null);
    view2131232484 = null;
    view2131232039.setOnClickListener(null);
    view2131232039 = null;

    this.target = null;
  }
}
