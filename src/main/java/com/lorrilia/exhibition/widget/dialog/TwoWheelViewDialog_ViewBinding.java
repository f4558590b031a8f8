/*
 * Connects TwoWheelViewDialog to its layout: it assigns both wheel fields and routes taps on the
 * confirm view to onViewClicked through a debouncing listener that filters rapid repeat taps.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.R;

public class TwoWheelViewDialog_ViewBinding<T extends TwoWheelViewDialog> implements Unbinder {
  protected T target;

  private View view2131232143;

  public TwoWheelViewDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wheelviewOne = Utils.findRequiredViewAsType(source, R.id.wheelview_one, "field 'wheelviewOne'", WheelView.class);
    target.wheelviewTwo = Utils.findRequiredViewAsType(source, R.id.wheelview_two, "field 'wheelviewTwo'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wheelviewOne = null;
    target.wheelviewTwo = null;

    // Removing the listener stops a late tap from reaching a dialog whose fields are now null.
    view2131232143.setOnClickListener(null);
    view2131232143 = null;

    this.target = null;
  }
}
