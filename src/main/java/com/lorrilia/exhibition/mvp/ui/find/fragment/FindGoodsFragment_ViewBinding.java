/*
 * Connects FindGoodsFragment's view fields to views found by id in the inflated layout, and routes
 * clicks on ll_select and tv_reload to the fragment's OnClick. The constructor does every lookup
 * at once and fails if a required view is missing or has the wrong type. unbind reverses this by
 * nulling the fields, removing both listeners and dropping target, so a second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.MaxRecyclerView;

public class FindGoodsFragment_ViewBinding<T extends FindGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View llSelectView;

  private View tvReloadView;

  public FindGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // ll_select is both a field and a click source, so it is found as a plain View, cast
    // separately and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener ignores clicks that arrive too close together, so a quick double tap
    // does not open the dialog or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // tv_reload has no field; it is bound only as a click source.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, since it is null only after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.banner = null;
    target.tvNum = null;
    target.llSelect = null;
    target.rvSelect = null;
    target.refreshLayout = null;
    target.noData = null;
    target.tvFilter = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
