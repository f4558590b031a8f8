/*
 * Connects a MyExhibitionActivity to its layout. The constructor looks up the title bar and three
 * LinearLayout rows by id and stores them on the activity's fields, then routes taps on each row
 * to the activity's onViewClicked. unbind later clears those fields and listeners. The constructor
 * must run before the activity reads the fields, and unbind can run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyExhibitionActivity_ViewBinding<T extends MyExhibitionActivity> implements Unbinder {
  protected T target;

  /**
   * These rows are kept here as well as on the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View llVisitorView;

  private View llExhibtiorView;

  private View llBuildView;

  public MyExhibitionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    View view;
    // The lookup throws an exception naming the field and method if the id is absent, so a layout
    // missing any of the three rows cannot bind.
    view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'llVisitor' and method 'onViewClicked'");
    target.llVisitor = Utils.castView(view, R.id.ll_visitor, "field 'llVisitor'", LinearLayout.class);
    llVisitorView = view;
    // All three rows share one handler, and the activity tells them apart by the clicked view's
    // id; DebouncingOnClickListener damps repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exhibtior, "field 'llExhibtior' and method 'onViewClicked'");
    target.llExhibtior = Utils.castView(view, R.id.ll_exhibtior, "field 'llExhibtior'", LinearLayout.class);
    llExhibtiorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_build, "field 'llBuild' and method 'onViewClicked'");
    target.llBuild = Utils.castView(view, R.id.ll_build, "field 'llBuild'", LinearLayout.class);
    llBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.llVisitor = null;
    target.llExhibtior = null;
    target.llBuild = null;

    llVisitorView.setOnClickListener(null);
    llVisitorView = null;
    llExhibtiorView.setOnClickListener(null);
    llExhibtiorView = null;
    llBuildView.setOnClickListener(null);
    llBuildView = null;

    this.target = null;
  }
}
