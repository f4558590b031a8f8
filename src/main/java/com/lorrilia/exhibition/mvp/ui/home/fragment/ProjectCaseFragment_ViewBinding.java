/*
 * Assigns the hot and brand lists of a ProjectCaseFragment layout, looked up by id as
 * MaxRecyclerView, to the fragment's fields. unbind sets both back to null and drops the target.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.MaxRecyclerView;

public class ProjectCaseFragment_ViewBinding<T extends ProjectCaseFragment> implements Unbinder {
  protected T target;

  public ProjectCaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", MaxRecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvHot = null;
    target.rvBrand = null;

    this.target = null;
  }
}
