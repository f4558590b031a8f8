/*
 * Binds rvTime, rvTimeMonth and llMonth by id from the inflated layout in the constructor and
 * nulls them in unbind; findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class CategroyTimeFragment_ViewBinding<T extends CategroyTimeFragment> implements Unbinder {
  protected T target;

  public CategroyTimeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time_year, "field 'rvTime'", RecyclerView.class);
    target.rvTimeMonth = Utils.findRequiredViewAsType(source, R.id.rv_time_month, "field 'rvTimeMonth'", RecyclerView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTime = null;
    target.rvTimeMonth = null;
    target.llMonth = null;
  }
}
