/*
 * Uses ButterKnife to bind the organiser screen. The constructor looks up eleven TextViews by id
 * into the activity's fields. It also attaches debounced click listeners to six views, each
 * forwarding to onViewClicked, which then switches on the clicked id. The six clickable views are
 * kept so that unbind can detach their listeners. unbind nulls every field and may be called only
 * once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class ApplayOrganiserTabActivity_ViewBinding<T extends ApplayOrganiserTabActivity> implements Unbinder {
  /**
   * Set to null by unbind; null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The six view fields exist only so unbind can remove the listeners added in the constructor.
   */
  private View view2131232346;

  private View view2131231711;

  private View view2131231725;

  private View view2131231396;

  private View view2131231402;

  private View view2131231411;

  public ApplayOrganiserTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has the wrong type; the
    // quoted string names the field in that error.
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvChineseTab = Utils.findRequiredViewAsType(source, R.id.tv_chinese_tab, "field 'tvChineseTab'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    target.tvEnglishTab = Utils.findRequiredViewAsType(source, R.id.tv_english_tab, "field 'tvEnglishTab'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvExhibitor = Utils.findRequiredViewAsType(source, R.id.tv_exhibitor, "field 'tvExhibitor'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    // tv_next is both a field and a click target, so it is found once as a View and then cast,
    // keeping the same instance for the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    // The debouncing listener drops a repeat click that arrives too soon after the last one, so a
    // quick double tap on submit does not run commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyText = Utils.findRequiredViewAsType(source, R.id.tv_company_text, "field 'tvCompanyText'", TextView.class);
    target.tvContactText = Utils.findRequiredViewAsType(source, R.id.tv_contact_text, "field 'tvContactText'", TextView.class);
    // The tab and section containers have only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_chinese, "method 'onViewClicked'");
    view2131231711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_english, "method 'onViewClicked'");
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_info, "method 'onViewClicked'");
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_info, "method 'onViewClicked'");
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exhibitor_interest, "method 'onViewClicked'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's fields and the listeners so that the views no longer call back into the
   * activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChinese = null;
    target.tvChineseTab = null;
    target.tvEnglish = null;
    target.tvEnglishTab = null;
    target.tvCompany = null;
    target.tvContact = null;
    target.tvExhibitor = null;
    target.tvInterest = null;
    target.tvNext = null;
    target.tvCompanyText = null;
    target.tvContactText = null;

    // Each listener is removed before its reference is dropped, because afterwards the view could
    // no longer be reached.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;
    view2131231711.setOnClickListener(null);
    view2131231711 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;

    // Marks the binding as cleared.
    this.target = null;
  }
}
