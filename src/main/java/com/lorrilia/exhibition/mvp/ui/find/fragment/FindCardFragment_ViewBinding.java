/*
 * Connects FindCardFragment to its inflated layout and later undoes that connection. The
 * constructor looks up six required views by id, casts each to its field's type, and assigns them
 * to the fragment's fields. It also puts debounced click listeners on ll_select and tv_reload, and
 * both listeners call onViewClicked, which tells them apart by id. unbind sets those fields to
 * null, removes the listeners, and drops the target.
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

public class FindCardFragment_ViewBinding<T extends FindCardFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the ll_select view so unbind can remove its click listener.
   */
  private View view2131231493;

  /**
   * Holds the tv_reload view so unbind can remove its click listener.
   */
  private View view2131232420;

  public FindCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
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
