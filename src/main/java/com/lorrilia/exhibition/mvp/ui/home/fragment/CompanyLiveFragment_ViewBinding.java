/*
 * Binds a CompanyLiveFragment's list views by id after the base binding, and sends clicks on the
 * reload text and the select area to the fragment's onViewClicked. Each view is looked up in the
 * inflated layout and cast to its field's type. The two clickable views are also held here so that
 * unbind can detach their listeners. unbind clears every field this class filled.
 */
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

public class CompanyLiveFragment_ViewBinding<T extends CompanyLiveFragment> extends BaseListFragment_ViewBinding<T> {
  private View tvReloadView;

  private View llSelectView;

  public CompanyLiveFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws an exception quoting this description text when the id is absent.
    // castView does the same for a view of the wrong type, so a layout lacking any of these ids
    // cannot be bound.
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
    // Kept only so unbind can remove the click listener; the tvReload field is cleared separately.
    tvReloadView = view;
    // The debouncing listener drops a repeat click that comes before the first is handled, so a
    // double tap does not reload twice.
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
    // The fragment has no field for ll_select; only its click is bound, so this class is the only
    // holder of the view.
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
    // The target is read into a local before super.unbind(), so the fields below can still be
    // reached whatever the base does with its own reference.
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

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
