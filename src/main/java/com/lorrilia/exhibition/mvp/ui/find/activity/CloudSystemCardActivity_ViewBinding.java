/*
 * Assigns the three @BindView fields of CloudSystemCardActivity by looking up their ids in the
 * source view, and clears them again in unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.CustomViewPager;

public class CloudSystemCardActivity_ViewBinding<T extends CloudSystemCardActivity> implements Unbinder {
  protected T target;

  public CloudSystemCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.rgGroup = null;
    target.viewpager = null;

    this.target = null;
  }
}
