/*
 * Connects the fragment's view fields to layout ids and routes clicks on ll_select and tv_reload
 * to the fragment's OnClick. The constructor looks up each view with the required lookup helpers,
 * which fail when an id is missing from the layout. unbind nulls every field and listener it set,
 * and a second call throws.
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

public class YunExhibitionFragment_ViewBinding<T extends YunExhibitionFragment> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View llSelectView;

  private View tvReloadView;

  public YunExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // ll_select is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // A debouncing listener suppresses rapid repeated clicks before OnClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.animLive = Utils.findRequiredViewAsType(source, R.id.anim_live, "field 'animLive'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // tv_reload is bound only for its click and has no field in the fragment.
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
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.llSelect = null;
    target.ivHead = null;
    target.rvHot = null;
    target.refreshLayout = null;
    target.animLive = null;
    target.noData = null;
    target.tvTotal = null;
    target.tvStatus = null;
    target.tvFilter = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    // Clearing target marks this binding as finished.
    this.target = null;
  }
}
