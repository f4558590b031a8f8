/*
 * Looks up the fragment's grids and panels by id in the inflated view and assigns them to its
 * fields. unbind sets them all back to null. The target is held only between construction and the
 * first unbind.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class CategrayCountryFragment_ViewBinding<T extends CategrayCountryFragment> implements Unbinder {
  protected T target;

  public CategrayCountryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.rvSixContinents = Utils.findRequiredViewAsType(source, R.id.rv_six_continents, "field 'rvSixContinents'", RecyclerView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    // The state grid and its field are bound to the province id.
    target.rvState = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvState'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rv_region, "field 'rvRegion'", RecyclerView.class);
    target.clCountry = Utils.findRequiredViewAsType(source, R.id.cl_country, "field 'clCountry'", CoordinatorLayout.class);
    target.clProvince = Utils.findRequiredViewAsType(source, R.id.cl_province, "field 'clProvince'", CoordinatorLayout.class);
    target.clCity = Utils.findRequiredViewAsType(source, R.id.cl_city, "field 'clCity'", CoordinatorLayout.class);
    target.clRegion = Utils.findRequiredViewAsType(source, R.id.cl_region, "field 'clRegion'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSixContinents = null;
    target.rvCountry = null;
    target.rvState = null;
    target.rvCity = null;
    target.rvRegion = null;
    target.clCountry = null;
    target.clProvince = null;
    target.clCity = null;
    target.clRegion = null;

    // Dropping the target marks the bindings as cleared for the check above.
    this.target = null;
  }
}
