/*
 * Wires ExhibitionHallFragment's five view fields to views found by id in the given source view,
 * and nulls them on unbind. Each lookup is required, so a layout missing one of these ids fails in
 * the constructor rather than later when the fields are used.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class ExhibitionHallFragment_ViewBinding<T extends ExhibitionHallFragment> implements Unbinder {
  protected T target;

  public ExhibitionHallFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvsquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'tvsquare'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvsquare = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.iv = null;

    this.target = null;
  }
}
