/*
 * Fills the honor activity's rlRoot and topToolbar from views in source by id, and clears both in
 * unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class PersonalPageHonorActivity_ViewBinding<T extends PersonalPageHonorActivity> implements Unbinder {
  protected T target;

  public PersonalPageHonorActivity_ViewBinding(T target, View source) {
    this.target = target;

    // rlRoot must be a LinearLayout with id rl_root. It is the anchor share() uses to show the
    // popup, and the lookup throws if it is missing.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both fields are nulled so the activity holds no view references after unbind.
    target.rlRoot = null;
    target.topToolbar = null;

    this.target = null;
  }
}
