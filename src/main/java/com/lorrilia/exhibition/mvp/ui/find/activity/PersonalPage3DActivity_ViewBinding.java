/*
 * Assigns topToolbar from the layout when constructed and clears it in unbind. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class PersonalPage3DActivity_ViewBinding<T extends PersonalPage3DActivity> implements Unbinder {
  protected T target;

  public PersonalPage3DActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topToolbar = null;

    this.target = null;
  }
}
