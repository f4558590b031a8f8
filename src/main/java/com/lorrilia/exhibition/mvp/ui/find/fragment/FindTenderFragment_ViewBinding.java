/*
 * Connects FindTenderFragment's view fields and click handler to a view tree. The constructor
 * finds each required id in source, assigns the typed views to the fragment and attaches debounced
 * listeners that forward clicks on iv_tender, ll_select and tv_reload to OnClick. unbind reverses
 * this by nulling the fields and removing the listeners, and can succeed only once per binding.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;

public class FindTenderFragment_ViewBinding<T extends FindTenderFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_tender view so that unbind can remove its listener.
   */
  private View view2131231278;

  /**
   * Holds the ll_select view so that unbind can remove its listener.
   */
  private View view2131231493;

  /**
   * Holds the tv_reload view so that unbind can remove its listener.
   */
  private View view2131232420;

  public FindTenderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // iv_tender is both a field and a click source, so it is found once and then cast to the field
    // type; a missing required id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_tender, "field 'ivTender' and method 'OnClick'");
    target.ivTender = Utils.castView(view, R.id.iv_tender, "field 'ivTender'", ImageView.class);
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // ll_select has no field on the fragment; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'OnClick'");
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    view2131232420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws instead of failing
    // on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvNum = null;
    target.rvSelect = null;
    target.noData = null;
    target.refreshLayout = null;
    target.tvFilter = null;
    target.ivTender = null;

    // Removing the listeners stops the released views from calling OnClick on a fragment whose
    // fields are now null.
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
