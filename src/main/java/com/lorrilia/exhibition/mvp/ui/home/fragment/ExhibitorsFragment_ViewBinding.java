/*
 * Finds the list, refresh layout and empty-state views of the exhibitors layout and stores them in
 * ExhibitorsFragment fields. Clicks on the no-content image and on the reload text go to the
 * fragment's onViewClicked. The two clickable views are kept only so that unbind can detach their
 * listeners. unbind clears the fields and listeners, and it throws if it is called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class ExhibitorsFragment_ViewBinding<T extends ExhibitorsFragment> implements Unbinder {
  protected T target;

  private View ivNoContentView;

  private View tvReloadView;

  public ExhibitorsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvExhibitors = Utils.findRequiredViewAsType(source, R.id.rv_exhibitors, "field 'rvExhibitors'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // iv_no_content fills no field and only carries a listener, which is why its description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_no_content, "method 'onViewClicked'");
    ivNoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both clickable views share onViewClicked, and only tv_reload's id is handled there.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExhibitors = null;
    target.refreshLayout = null;
    target.noData = null;

    // Without this, each view would keep the target reachable through its listener's captured
    // reference.
    ivNoContentView.setOnClickListener(null);
    ivNoContentView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
