/*
 * Connects a MyYunExhibitionFragment to its inflated layout. The constructor looks up the
 * recycler, refresh and no-data views by id, checks their types and stores them in the fragment's
 * fields. It also routes debounced clicks on tv_reload to onViewClicked, and unbind reverses all
 * of this.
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

public class MyYunExhibitionFragment_ViewBinding<T extends MyYunExhibitionFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  public MyYunExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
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
    // target is nulled at the end of unbind, so a second call fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;

    // The listener holds a reference to the fragment, so it is removed before the view reference
    // is dropped.
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
