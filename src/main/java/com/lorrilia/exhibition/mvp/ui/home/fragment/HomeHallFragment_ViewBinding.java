/*
 * Connects a HomeHallFragment to its layout. The constructor finds four views by id and stores
 * them in the target's fields, then sends clicks on the reload view to target.onViewClicked.
 * unbind undoes this: it nulls those fields and removes the click listener. It may be called only
 * once.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;

/**
 * Binds the hall fragment's views. The reload view is not stored on the fragment; only its click
 * is wired.
 */
public class HomeHallFragment_ViewBinding<T extends HomeHallFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the reload view.
   */
  private View view2131232420;

  public HomeHallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class. The quoted
    // string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvCareful = Utils.findRequiredViewAsType(source, R.id.rv_careful, "field 'rvCareful'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    // Taps that land before the listener re-enables itself on the main thread are dropped, so a
    // quick burst reaches onViewClicked once.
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
    // A second call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.rvCareful = null;
    target.refreshLayout = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
