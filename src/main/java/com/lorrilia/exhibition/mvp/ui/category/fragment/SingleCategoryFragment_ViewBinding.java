/*
 * Uses ButterKnife helpers to look up the RecyclerView with id rv_one_industry in the given view
 * and store it in the fragment's rvOneIndustry field, and clears that field on unbind. The lookup
 * throws if the view is missing or is not a RecyclerView.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

/**
 * Binds the view fields of SingleCategoryFragment.
 */
public class SingleCategoryFragment_ViewBinding<T extends SingleCategoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SingleCategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvOneIndustry = Utils.findRequiredViewAsType(source, R.id.rv_one_industry, "field 'rvOneIndustry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOneIndustry = null;

    this.target = null;
  }
}
