/*
 * Connects FindNewsFragment's annotated fields and its OnClick method to views in an inflated
 * layout. The constructor finds each view by id, casts it, and assigns it to the target; it also
 * attaches debouncing click listeners to ll_select and tv_reload that forward to OnClick. unbind
 * undoes all of this, and the two clickable views are kept in fields so their listeners can be
 * removed.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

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
import com.lorrilia.exhibition.widget.MaxRecyclerView;

public class FindNewsFragment_ViewBinding<T extends FindNewsFragment> implements Unbinder {
  protected T target;

  private View view2131231493;

  private View view2131232420;

  public FindNewsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, an exception is thrown, and the quoted
    // description names the field in its message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131231493 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", MaxRecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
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
    // Calling unbind a second time throws, because the target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.llSelect = null;
    target.rvSelect = null;
    target.noData = null;
    target.refreshLayout = null;
    target.tvNum = null;
    target.tvFilter = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // click callbacks.
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
