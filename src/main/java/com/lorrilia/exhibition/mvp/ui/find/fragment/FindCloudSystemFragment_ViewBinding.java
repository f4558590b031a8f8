/*
 * Connects the fragment to its inflated layout. The constructor finds six views by id, stores them
 * in the fragment's fields and routes clicks on ll_select and tv_reload to onViewClicked. unbind
 * reverses all of this, and it can run only once.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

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

public class FindCloudSystemFragment_ViewBinding<T extends FindCloudSystemFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View llSelectView;

  private View tvReloadView;

  public FindCloudSystemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, so a double tap opens
    // the filter dialog or reloads only once.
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
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvNum = null;
    target.rvSelect = null;
    target.noData = null;
    target.refreshLayout = null;
    target.tvFilter = null;

    // Listeners are removed so the views no longer reference the fragment through the click
    // callbacks.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
