/*
 * Attaches a HomeExhibitionFragment to its layout. The constructor finds the banner, refresh
 * layout, list, reload text and no-data views by id in source, stores each in the fragment, and
 * routes taps on the reload text to onViewClicked. unbind nulls those fields, removes the click
 * listener and drops the target, so a second unbind throws IllegalStateException. Lookups throw if
 * an id is missing or its view has another type.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;

public class HomeExhibitionFragment_ViewBinding<T extends HomeExhibitionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the reload view.
   */
  private View view2131232420;

  public HomeExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCareful = Utils.findRequiredViewAsType(source, R.id.rv_careful, "field 'rvCareful'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    view2131232420 = view;
    // The debouncing listener drops a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.refreshLayout = null;
    target.rvCareful = null;
    target.tvReload = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
