/*
 * Binds the fragment's view fields and its OnClick handler to views found under the given root,
 * and undoes all of it in unbind. The constructor finds each required view by id and casts it to
 * the field's type. Clicks on ll_select, tv_reload and tv_more go through debouncing listeners to
 * target.OnClick. Those three views are kept so that unbind can detach their listeners. unbind
 * also nulls every field and the target, and a second call throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ContractorFragment_ViewBinding<T extends ContractorFragment> implements Unbinder {
  protected T target;

  private View viewLlSelect;

  private View viewTvReload;

  private View viewTvMore;

  @UiThread
  public ContractorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_choiceness, "field 'rvChoiceness'", RecyclerView.class);
    View view;
    // ll_select is both a field and a click source, so it is found once and then cast. tv_reload
    // and tv_more are click sources only and have no field.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    viewTvReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'OnClick'");
    viewTvMore = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.banner = null;
    target.tvNum = null;
    target.rvChoiceness = null;
    target.llSelect = null;
    target.rvSelect = null;
    target.refreshLayout = null;
    target.noData = null;
    target.tvFilter = null;
    target.rlMore = null;
    target.tvTitle = null;

    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewTvReload.setOnClickListener(null);
    viewTvReload = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    this.target = null;
  }
}
