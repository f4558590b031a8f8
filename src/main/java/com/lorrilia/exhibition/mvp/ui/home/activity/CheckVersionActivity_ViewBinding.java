/*
 * Wires CheckVersionActivity's views. The constructor looks up four views by id and stores them in
 * the activity's fields. The two buttons get debouncing click listeners that both route to
 * onViewClicked. unbind reverses this, clearing the fields and listeners, and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class CheckVersionActivity_ViewBinding<T extends CheckVersionActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvUpdateView;

  private View tvNoUpdateView;

  public CheckVersionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string names the field, for the error raised when the view is missing or of
    // the wrong type.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Both buttons call
    // the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_update, "field 'tvNoUpdate' and method 'onViewClicked'");
    target.tvNoUpdate = Utils.castView(view, R.id.tv_no_update, "field 'tvNoUpdate'", TextView.class);
    tvNoUpdateView = view;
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
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvDes = null;
    target.tvUpdate = null;
    target.tvNoUpdate = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvNoUpdateView.setOnClickListener(null);
    tvNoUpdateView = null;

    this.target = null;
  }
}
