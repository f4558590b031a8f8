/*
 * Hooks the card dialog's edit, share, privacy and cancel views to the dialog's onViewClicked
 * through debounced listeners, one per view, and keeps each view so unbind can detach it. No view
 * is stored into the dialog, so unbind only clears the four listeners and the target. Every view
 * is looked up as required, so a layout missing any of the four ids fails during binding rather
 * than on the first tap.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class MyCardDialog_ViewBinding<T extends MyCardDialog> implements Unbinder {
  protected T target;

  private View view2131755395;

  private View view2131755412;

  private View view2131755413;

  private View view2131755414;

  public MyCardDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup reuses the local view variable, so its reference is copied into a field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131755395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2131755413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131755414 = view;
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
    // Calling unbind a second time throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");



    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755413.setOnClickListener(null);
    view2131755413 = null;
    view2131755414.setOnClickListener(null);
    view2131755414 = null;

    this.target = null;
  }
}
