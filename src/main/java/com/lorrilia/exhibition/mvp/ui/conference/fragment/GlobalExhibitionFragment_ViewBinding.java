/*
 * Connects GlobalExhibitionFragment's view fields and click handler to a laid-out view tree. The
 * constructor finds each required view by id in source, assigns the typed field, and attaches
 * listeners on ll_select and tv_reload that forward to OnClick. unbind reverses this by clearing
 * the fields and listeners.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class GlobalExhibitionFragment_ViewBinding<T extends GlobalExhibitionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from ll_select.
   */
  private View view2131231493;

  /**
   * Kept for the same purpose for tv_reload, which has no field on the fragment.
   */
  private View view2131232420;

  @UiThread
  public GlobalExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from source or the view has another type; the
    // description string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131231493 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs OnClick
    // once.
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
  @CallSuper
  public void unbind() {
    T target = this.target;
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

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    // Clearing target is what makes a second unbind throw IllegalStateException.
    this.target = null;
  }
}
