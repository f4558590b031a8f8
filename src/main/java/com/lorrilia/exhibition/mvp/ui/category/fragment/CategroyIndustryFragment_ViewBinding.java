/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor assigns each field through findRequiredViewAsType,
 * which fails if the id is missing or the view has another type.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class CategroyIndustryFragment_ViewBinding<T extends CategroyIndustryFragment> implements Unbinder {
  protected T target;

  public CategroyIndustryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvFirstIndustry = Utils.findRequiredViewAsType(source, R.id.rv_one_industry, "field 'rvFirstIndustry'", RecyclerView.class);
    target.rvSecondIndustry = Utils.findRequiredViewAsType(source, R.id.rv_second_industry, "field 'rvSecondIndustry'", RecyclerView.class);
    target.llIndustry2 = Utils.findRequiredViewAsType(source, R.id.ll_industry2, "field 'llIndustry2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFirstIndustry = null;
    target.rvSecondIndustry = null;
    target.llIndustry2 = null;
  }
}
