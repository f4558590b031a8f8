/*
 * Connects BeGoodAtActivity's view fields to the views in a given root and routes clicks on the
 * Next view to onViewClicked. The constructor resolves each id and fails if one is missing or has
 * the wrong type. unbind nulls the fields and removes the click listener, and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class BeGoodAtActivity_ViewBinding<T extends BeGoodAtActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the Next view so that unbind can remove its listener after the target's field has been
   * cleared.
   */
  private View view2131232346;

  public BeGoodAtActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent, so the layout must contain every one of
    // these views.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // rvCategory comes from R.id.recyclerview and rvIndutry from R.id.recyclerView_2, so renaming
    // either id in the layout breaks this binding.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvCategory'", RecyclerView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.rvIndutry = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'rvIndutry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on Next calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWellCategory = Utils.findRequiredViewAsType(source, R.id.tv_well_category, "field 'tvWellCategory'", TextView.class);
    target.tvWellIndustry = Utils.findRequiredViewAsType(source, R.id.tv_well_industry, "field 'tvWellIndustry'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topToolbar = null;
    target.ll1 = null;
    target.rvCategory = null;
    target.ll2 = null;
    target.rvIndutry = null;
    target.tvNext = null;
    target.tvWellCategory = null;
    target.tvWellIndustry = null;

    // Without this step the retained view would keep a listener that still refers to the activity.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

  }
}
