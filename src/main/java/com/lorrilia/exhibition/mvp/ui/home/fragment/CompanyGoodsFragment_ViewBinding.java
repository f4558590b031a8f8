/*
 * Connects CompanyGoodsFragment's fields and click handler to views in its layout, building on the
 * base list binding. The super constructor binds the base class's views first, then the
 * goods-specific views are looked up by id. Both the reload view and the select row send clicks to
 * onViewClicked through debouncing listeners. unbind runs the base unbind, then clears this
 * class's fields and listeners.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.annotation.UiThread;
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

public class CompanyGoodsFragment_ViewBinding<T extends CompanyGoodsFragment> extends BaseListFragment_ViewBinding<T> {
  /**
   * Keep the select row and the reload view so that unbind can remove their click listeners.
   */
  private View view2131231493;

  private View view2131232420;

  @UiThread
  public CompanyGoodsFragment_ViewBinding(final T target, View source) {
    // The base binding runs first, so views declared on BaseListFragment are assigned before this
    // subclass's own views.
    super(target, source);

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    // tv_reload is both a bound field and a click source, so one lookup is cast for the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    view2131232420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // The select row has no field and is looked up only to attach the click that opens the filter
    // dialog.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so this class's fields can still be
    // nulled even if the base clears its own reference.
    CompanyGoodsFragment target = (CompanyGoodsFragment) this.target;
    super.unbind();

    target.llRoot = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivNoContent = null;
    target.tvReload = null;
    target.noData = null;
    target.tvTotal = null;
    target.tvFilter = null;

    // Both listeners are removed so the views no longer hold the fragment through the anonymous
    // listeners.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
  }
}
