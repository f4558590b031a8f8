/*
 * Binds the record screen's title bar field by its top_toolbar id and nulls it on unbind. A second
 * unbind throws, because the first sets target to null.
 */
package com.lorrilia.exhibition.mvp.ui.mine.deposit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class DepositRecordActivity_ViewBinding<T extends DepositRecordActivity> implements Unbinder {
  protected T target;

  public DepositRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    this.target = null;
  }
}
