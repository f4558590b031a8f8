/*
 * Ties the activity's topToolbar to the layout's title bar, following ButterKnife's Unbinder
 * contract, and clears it on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class PersonalPageTenderServiceActivity_ViewBinding<T extends PersonalPageTenderServiceActivity> implements Unbinder {
  protected T target;

  public PersonalPageTenderServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Raises an exception if source lacks a top_toolbar view or that view is not a
    // BlackStyleBackTitleBar.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target makes a repeated unbind throw, so release can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    this.target = null;
  }
}
