/*
 * Binds the root layout and title bar from the inflated view, and unbind nulls both. A second
 * unbind throws IllegalStateException because target has already been cleared.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class PersonalPageEmployeesActivity_ViewBinding<T extends PersonalPageEmployeesActivity> implements Unbinder {
  protected T target;

  public PersonalPageEmployeesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without rl_root or top_toolbar fails here with an
    // exception.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlRoot = null;
    target.topToolbar = null;

    this.target = null;
  }
}
