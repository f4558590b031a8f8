/*
 * Binds the toolbar of a MineLiveTwoActivity and sends clicks on start_live and create_preview to
 * its onViewClicked. Unlike MineLiveActivity's binding, the two buttons are not stored on the
 * activity. They are kept only in the view-number fields, so unbind can detach their listeners.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MineLiveTwoActivity_ViewBinding<T extends MineLiveTwoActivity> implements Unbinder {
  protected T target;

  private View view2131231892;

  private View view2131230914;

  @UiThread
  public MineLiveTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    view = Utils.findRequiredView(source, R.id.start_live, "method 'onViewClicked'");
    view2131231892 = view;
    // The listener calls the final target captured by the constructor, not the field, so it keeps
    // reaching the same activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_preview, "method 'onViewClicked'");
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag and is cleared last, so a second unbind fails here before it
    // touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;

    view2131231892.setOnClickListener(null);
    view2131231892 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;

    this.target = null;
  }
}
