/*
 * Binds the registration success screen's views for Butter Knife. The constructor assigns the
 * toolbar and hooks four clickable views to onViewClicked through debouncing listeners. unbind
 * nulls the toolbar and detaches every listener.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class RegistSuccessActivity_ViewBinding<T extends RegistSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131231726;

  private View view2131231749;

  private View view2131231762;

  private View view2131232028;

  public RegistSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    view = Utils.findRequiredView(source, R.id.rl_exhibitors, "method 'onViewClicked'");
    view2131231726 = view;
    // All four listeners pass the clicked view, and onViewClicked picks the action by that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_organisers, "method 'onViewClicked'");
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_providers, "method 'onViewClicked'");
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    view2131232028 = view;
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
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    view2131231726.setOnClickListener(null);
    view2131231726 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131232028.setOnClickListener(null);
    view2131232028 = null;

    this.target = null;
  }
}
