/*
 * ButterKnife binding that assigns MyPurchase2Activity's root layout and title bar from the source
 * view and nulls them in unbind. Lookups throw when an id is absent or the view has another type,
 * and a second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyPurchase2Activity_ViewBinding<T extends MyPurchase2Activity> implements Unbinder {
  protected T target;

  public MyPurchase2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llRoot = null;
    target.topToolbar = null;

    this.target = null;
  }
}
