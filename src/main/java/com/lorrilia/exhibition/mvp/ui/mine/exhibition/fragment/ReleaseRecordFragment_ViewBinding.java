/*
 * Connects a ReleaseRecordFragment to its layout. Each of the two tab labels is looked up once,
 * cast to TextView into tvExamineIng or tvRejected, and given a debouncing click listener that
 * calls onViewClicked with the clicked view, whose id selects the tab. unbind nulls both fields,
 * removes both listeners and clears target, so a second call throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

/**
 * Describe: 发布记录
 */
public class ReleaseRecordFragment_ViewBinding<T extends ReleaseRecordFragment> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the tab views only so unbind can detach their click listeners.
   */
  private View view2131232205;

  private View view2131232418;

  public ReleaseRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_examine_ing, "field 'tvExamineIng' and method 'onViewClicked'");
    // The same view found above is cast here, and binding fails if it is not a TextView.
    target.tvExamineIng = Utils.castView(view, R.id.tv_examine_ing, "field 'tvExamineIng'", TextView.class);
    view2131232205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rejected, "field 'tvRejected' and method 'onViewClicked'");
    target.tvRejected = Utils.castView(view, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
    view2131232418 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExamineIng = null;
    target.tvRejected = null;

    view2131232205.setOnClickListener(null);
    view2131232205 = null;
    view2131232418.setOnClickListener(null);
    view2131232418 = null;

    this.target = null;
  }
}
