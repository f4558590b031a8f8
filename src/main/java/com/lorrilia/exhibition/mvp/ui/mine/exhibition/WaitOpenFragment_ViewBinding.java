/*
 * Wires a WaitOpenFragment to its inflated view. The constructor fills the list, refresh-container
 * and empty-state fields by id and sends taps on the reload control to onViewClicked, and unbind
 * clears them again. The reload control has no field of its own, so only this binding holds it.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class WaitOpenFragment_ViewBinding<T extends WaitOpenFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  public WaitOpenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    View view;
    // Bound only for its click; the fragment checks for this id in onViewClicked to start a
    // reload.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
