/*
 * Binds StatisticsFragment's list and data-tip text to their views by id and clears both on
 * unbind. There is no click handling here, and a second unbind throws because target is set to
 * null at the end.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

/**
 * Binds the view fields of StatisticsFragment.
 */
public class StatisticsFragment_ViewBinding<T extends StatisticsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StatisticsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not of the expected class, and
    // recyclerView is already set if the second one fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDataTip = Utils.findRequiredViewAsType(source, R.id.tv_dataTip, "field 'tvDataTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check stops a repeated unbind, since the last step clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvDataTip = null;

    this.target = null;
  }
}
