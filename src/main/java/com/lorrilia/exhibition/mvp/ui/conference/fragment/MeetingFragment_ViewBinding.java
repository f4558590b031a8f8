/*
 * Connects the fragment's view fields to views in the inflated layout and routes clicks on
 * ll_select and tv_reload to OnClick. The constructor looks up each view by id and fails if a
 * required view is missing. It also keeps the two clicked views so unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;

public class MeetingFragment_ViewBinding<T extends MeetingFragment> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131231493;

  private View view2131232420;

  public MeetingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131231493 = view;
    // The debouncing listener passes the clicked view, so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.animLive = Utils.findRequiredViewAsType(source, R.id.anim_live, "field 'animLive'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // tv_reload has a click handler but no matching field.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    view2131232420 = view;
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
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.llSelect = null;
    target.ivHead = null;
    target.rvHot = null;
    target.animLive = null;
    target.tvTotal = null;
    target.tvFilter = null;
    target.refreshLayout = null;
    target.noData = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbinding.
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
