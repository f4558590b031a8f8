package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class CompanyThreedFragment_ViewBinding<T extends CompanyThreedFragment> extends BaseListFragment_ViewBinding<T> {
  private View tvReloadView;

  private View llSelectView;

  /**
   * Same bindings as the live-company screen: tv_reload and ll_select both go to
   * target.onViewClicked.
   */
  public CompanyThreedFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each id must exist in the layout with the cast type, or binding throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_no_content, "field 'ivNoContent'");
    target.ivNoContent = Utils.castView(view, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    // Kept so unbind() can remove the listener from this view.
    tvReloadView = view;
    // The debouncing listener drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = Utils.castView(view, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // ll_select has no field; this reference is what unbind() uses to clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so the field clears below still have it.
    T target = this.target;
    super.unbind();

    target.llRoot = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivNoContent = null;
    target.tvReload = null;
    target.noData = null;
    target.tvTotal = null;
    target.tvFilter = null;

    // Clearing the listeners drops their reference to the fragment after its views are destroyed.
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
