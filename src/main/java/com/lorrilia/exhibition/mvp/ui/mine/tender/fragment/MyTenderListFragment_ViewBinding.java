/*
 * Connects MyTenderListFragment to its layout. The constructor finds tv_examine_ing and
 * tv_rejected in the source view, stores them in the target's fields and routes clicks on either
 * to onViewClicked. unbind undoes each of those steps. The views are also kept here so their
 * listeners can still be removed after the target's fields are nulled.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class MyTenderListFragment_ViewBinding<T extends MyTenderListFragment> implements Unbinder {
  protected T target;

  private View tvExamineIngView;

  private View tvRejectedView;

  @UiThread
  public MyTenderListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout; castView
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_examine_ing, "field 'tvExamineIng' and method 'onViewClicked'");
    target.tvExamineIng = Utils.castView(view, R.id.tv_examine_ing, "field 'tvExamineIng'", TextView.class);
    tvExamineIngView = view;
    // DebouncingOnClickListener drops clicks arriving too close together, so a quick double tap
    // does not replace the child twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rejected, "field 'tvRejected' and method 'onViewClicked'");
    target.tvRejected = Utils.castView(view, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
    tvRejectedView = view;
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
    // target is nulled at the end, so a second unbind throws here instead of touching already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExamineIng = null;
    target.tvRejected = null;

    tvExamineIngView.setOnClickListener(null);
    tvExamineIngView = null;
    tvRejectedView.setOnClickListener(null);
    tvRejectedView = null;

    this.target = null;
  }
}
