/*
 * Ties the activity's topToolbar to the layout's title bar, following ButterKnife's Unbinder
 * contract, and unties it on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class PersonalPagePosterActivity_ViewBinding<T extends PersonalPagePosterActivity> implements Unbinder {
  protected T target;

  public PersonalPagePosterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception if source has no top_toolbar view or that view is not a
    // BlackStyleBackTitleBar.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    this.target = null;
  }
}
