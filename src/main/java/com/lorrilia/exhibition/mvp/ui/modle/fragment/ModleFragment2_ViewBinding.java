/*
 * Binds the views of ModleFragment2 by id and wires its clicks. The constructor looks up eight
 * required views, casts each to its field type, and routes clicks on ll_select and tv_reload to
 * OnClick through debouncing listeners. The two clicked views are kept so that unbind can remove
 * their listeners, after which it nulls every bound field and the target. Calling unbind a second
 * time throws IllegalStateException.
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

public class ModleFragment2_ViewBinding<T extends ModleFragment2> implements Unbinder {
  protected T target;

  private View view2131231493;

  private View view2131232420;

  public ModleFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_choiceness, "field 'rvChoiceness'", RecyclerView.class);
    // ll_select is both a field and a click source, so it is found once and then cast. tv_reload
    // below gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view2131231493 = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // quick double tap does not open the dialog or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    view2131232420 = view;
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
    target.tvFilter = null;
    target.noData = null;

    // Listeners are removed from the kept views so they no longer reference the target fragment.
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
