/*
 * Binds the ten view fields of CompanyConditionDetailActivity from the source view and puts a
 * debounced click listener on the like text view that forwards to onViewClicked. unbind nulls the
 * fields and takes that listener off again.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.MultiImageView;
import com.lorrilia.exhibition.widget.PileLayout;

public class CompanyConditionDetailActivity_ViewBinding<T extends CompanyConditionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the like view so unbind can remove its listener after the target's tvZan field has been
   * cleared.
   */
  private View view2131232532;

  public CompanyConditionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCompanyDes = Utils.findRequiredViewAsType(source, R.id.tv_company_des, "field 'tvCompanyDes'", TextView.class);
    target.MultiImageView = Utils.findRequiredViewAsType(source, R.id.MultiImageView, "field 'MultiImageView'", MultiImageView.class);
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    View view;
    // The like view is looked up once and serves both as the tvZan field and as the click source;
    // findRequiredView throws if the layout has no tv_zan.
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view2131232532 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so taps in quick succession reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.topToolbar = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCompanyDes = null;
    target.MultiImageView = null;
    target.pileLayout = null;
    target.tvLookNum = null;
    target.tvZan = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    view2131232532.setOnClickListener(null);
    view2131232532 = null;

    this.target = null;
  }
}
