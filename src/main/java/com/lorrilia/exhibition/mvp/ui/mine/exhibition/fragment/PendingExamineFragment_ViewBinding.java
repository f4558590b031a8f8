/*
 * Connects a PendingExamineFragment to its inflated layout. The constructor finds the recycler,
 * refresh and no-data views by id, checks their types and assigns them to the fragment. It then
 * attaches debounced click listeners on iv_no_content and tv_reload that both call onViewClicked,
 * and unbind removes those listeners and clears every field.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PendingExamineFragment_ViewBinding<T extends PendingExamineFragment> implements Unbinder {
  protected T target;

  private View ivNoContentView;

  private View tvReloadView;

  public PendingExamineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // Both clickable views call the same onViewClicked, so that method must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_no_content, "method 'onViewClicked'");
    ivNoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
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
    // Because target is set to null at the end, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing each listener drops its reference to the fragment before the view fields are
    // cleared.
    ivNoContentView.setOnClickListener(null);
    ivNoContentView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
