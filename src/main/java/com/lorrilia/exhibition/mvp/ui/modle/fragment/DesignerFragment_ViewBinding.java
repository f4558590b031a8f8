/*
 * Connects DesignerFragment's annotated fields and click handler to the views under a root view.
 * The constructor looks up each required view, casts it to its field's type, and gives ll_select,
 * tv_reload and tv_more debouncing click listeners that all forward to OnClick. It keeps those
 * three views so that unbind can detach their listeners. unbind sets every field and listener to
 * null, and a second call throws, so it must run once per binding.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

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

public class DesignerFragment_ViewBinding<T extends DesignerFragment> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131231493;

  private View view2131232420;

  private View view2131232322;

  public DesignerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_choiceness, "field 'rvChoiceness'", RecyclerView.class);
    View view;
    // ll_select needs both a field and a click handler, so it is looked up once as a plain View,
    // then cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_reload and tv_more have no field; they are looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    view2131232420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'OnClick'");
    view2131232322 = view;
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
    // target is set to null at the end of unbind, so this check makes a repeated unbind fail
    // loudly instead of dereferencing cleared views.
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

    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;
    view2131232322.setOnClickListener(null);
    view2131232322 = null;

    this.target = null;
  }
}
