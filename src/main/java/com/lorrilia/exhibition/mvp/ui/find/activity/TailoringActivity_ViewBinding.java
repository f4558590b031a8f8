/*
 * Connects a TailoringActivity to its layout with ButterKnife. The constructor looks up the
 * toolbar and image view into the activity's fields. It then attaches debounced click listeners to
 * four buttons (scale, rotate, reset, finish) that all call the single onViewClicked, which must
 * tell them apart by view id. unbind reverses this wiring and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class TailoringActivity_ViewBinding<T extends TailoringActivity> implements Unbinder {
  protected T target;

  /**
   * Each button with a listener is kept in its own field so unbind can detach that listener later.
   */
  private View view2131755458;

  private View view2131755460;

  private View view2131755462;

  private View view2131755463;

  public TailoringActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails here instead of leaving a null field.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_scale, "method 'onViewClicked'");
    view2131755458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rotate, "method 'onViewClicked'");
    view2131755460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onViewClicked'");
    view2131755462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onViewClicked'");
    view2131755463 = view;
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
    // target is cleared at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivPic = null;

    // Removing each listener drops the anonymous class that holds target, so the buttons stop
    // referencing the activity.
    view2131755458.setOnClickListener(null);
    view2131755458 = null;
    view2131755460.setOnClickListener(null);
    view2131755460 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;

    this.target = null;
  }
}
