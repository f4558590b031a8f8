/*
 * Connects FindPosterFragment's view fields to views of its inflated layout by id and routes
 * clicks on ll_select and tv_reload to its OnClick method, while unbind reverses all of this.
 * ButterKnife's required lookups throw when a view is missing or has the wrong type, so every id
 * here must exist in the layout. Clicks pass through DebouncingOnClickListener, which ignores
 * rapid repeated taps.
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

public class FindPosterFragment_ViewBinding<T extends FindPosterFragment> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept so that unbind can detach their listeners after the fields are
   * cleared.
   */
  private View llSelectView;

  private View tvReloadView;

  public FindPosterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // One lookup serves both the llSelect field and its click listener, so the view is cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_choiceness, "field 'rvChoiceness'", MaxRecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // tv_reload has no field in the fragment; only its click listener is bound, which still makes
    // the view required.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.llSelect = null;
    target.rvSelect = null;
    target.refreshLayout = null;
    target.noData = null;
    target.tvTotal = null;
    target.rvChoiceness = null;
    target.llTop = null;
    target.tvFilter = null;

    // Listeners are removed because each one refers to the target fragment, which the views would
    // otherwise keep reachable.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
