/*
 * Looks up the main screen's root layout, a radio group and five radio buttons, and assigns them
 * to MainActivity's fields; unbind nulls them again. No click listeners are attached here.
 */
package com.lorrilia.exhibition.mvp.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the inflated view or
    // the view has another type, so the layout must contain all seven ids.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rbHomepage = Utils.findRequiredViewAsType(source, R.id.rb_homepage, "field 'rbHomepage'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.rbExhibition = Utils.findRequiredViewAsType(source, R.id.rb_exhibition, "field 'rbExhibition'", RadioButton.class);
    target.rbModel = Utils.findRequiredViewAsType(source, R.id.rb_model, "field 'rbModel'", RadioButton.class);
    target.rbFind = Utils.findRequiredViewAsType(source, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    target.rbPersoner = Utils.findRequiredViewAsType(source, R.id.rb_personer, "field 'rbPersoner'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.rbHomepage = null;
    target.rgGroup = null;
    target.rbExhibition = null;
    target.rbModel = null;
    target.rbFind = null;
    target.rbPersoner = null;

    this.target = null;
  }
}
