/*
 * Connects FindThreedFragment's view fields and click handler to its inflated layout, then undoes
 * the connection. The constructor looks up six views by id and casts each to its field type. It
 * also registers debounced click listeners on ll_select and tv_reload, both forwarding to OnClick,
 * which switches on the view id. The two clicked views are kept so unbind can detach their
 * listeners. unbind nulls the fields and listeners and works only once; a second call throws
 * IllegalStateException.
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

public class FindThreedFragment_ViewBinding<T extends FindThreedFragment> implements Unbinder {
  protected T target;

  private View view2131231493;

  private View view2131232420;

  public FindThreedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails here with an exception that names the field in the
    // given description.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'OnClick'");
    view2131231493 = view;
    // The debouncing listener ignores clicks that arrive in rapid succession before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // Guards against unbinding twice, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvNum = null;
    target.rvSelect = null;
    target.noData = null;
    target.refreshLayout = null;
    target.tvFilter = null;

    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
