/*
 * Looks up the filter dialog's list view and its confirm and reset views inside the source view,
 * and stores the list into the dialog. Taps on both buttons go through debounced listeners to the
 * dialog's single onViewClicked handler, which tells them apart by view id. The two button
 * references are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class FilterDialog_ViewBinding<T extends FilterDialog> implements Unbinder {
  protected T target;

  private View view2131755775;

  private View view2131755325;

  public FilterDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131755325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMain = null;

    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755325.setOnClickListener(null);
    view2131755325 = null;

    this.target = null;
  }
}
