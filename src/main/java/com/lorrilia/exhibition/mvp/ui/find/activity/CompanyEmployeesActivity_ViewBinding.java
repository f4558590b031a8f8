/*
 * Binds CompanyEmployeesActivity's root LinearLayout and title bar fields to views in the source
 * view through ButterKnife's Utils, and unbind nulls them again.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CompanyEmployeesActivity_ViewBinding<T extends CompanyEmployeesActivity> implements Unbinder {
  protected T target;

  public CompanyEmployeesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so calling it a second time throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.topToolbar = null;

    this.target = null;
  }
}
