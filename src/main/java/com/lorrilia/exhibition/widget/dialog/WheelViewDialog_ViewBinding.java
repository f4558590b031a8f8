/*
 * Connects the dialog to its layout: the constructor looks up the four wheels by id, stores them
 * in the dialog's fields, and makes the confirm view call onViewClicked; unbind undoes both.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.R;

public class WheelViewDialog_ViewBinding<T extends WheelViewDialog> implements Unbinder {
  protected T target;

  private View tvConfirmView;

  public WheelViewDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.wheelviewCountry = Utils.findRequiredViewAsType(source, R.id.wheelview_country, "field 'wheelviewCountry'", WheelView.class);
    target.wheelviewState = Utils.findRequiredViewAsType(source, R.id.wheelview_state, "field 'wheelviewState'", WheelView.class);
    target.wheelviewCity = Utils.findRequiredViewAsType(source, R.id.wheelview_city, "field 'wheelviewCity'", WheelView.class);
    target.wheelviewRegion = Utils.findRequiredViewAsType(source, R.id.wheelview_region, "field 'wheelviewRegion'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Butterknife's debouncing listener drops repeat clicks that come in quick succession, so a
    // fast double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wheelviewCountry = null;
    target.wheelviewState = null;
    target.wheelviewCity = null;
    target.wheelviewRegion = null;

    // The click listener is removed before the view reference is dropped, so the view no longer
    // calls into the dialog.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
