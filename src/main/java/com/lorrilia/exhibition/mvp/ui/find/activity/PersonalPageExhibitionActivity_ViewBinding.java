/*
 * Connects PersonalPageExhibitionActivity's topToolbar field to the view with id top_toolbar in
 * the given source, and unbind clears it again.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class PersonalPageExhibitionActivity_ViewBinding<T extends PersonalPageExhibitionActivity> implements Unbinder {
  protected T target;

  public PersonalPageExhibitionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent, so the layout must contain top_toolbar
    // as a BlackStyleBackTitleBar.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    this.target = null;
  }
}
