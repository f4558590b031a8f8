/*
 * Binds FindLiveFragment's views by resource id into its fields and fails while binding if a
 * required view is missing or has the wrong type. Four of the views forward clicks through
 * debouncing listeners to the fragment's OnClick. unbind reverses this: it nulls every field,
 * removes the listeners and drops the target.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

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
import com.lorrilia.exhibition.widget.MaxRecyclerView;

public class FindLiveFragment_ViewBinding<T extends FindLiveFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; these are the
   * ll_select, tv_more, mine_live and tv_reload views, in the order bound below.
   */
  private View view2131231493;

  private View view2131232322;

  private View view2131231550;

  private View view2131232420;

  public FindLiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The message names both the field and the OnClick method, so an error while binding shows
    // which member needed the view.
    view2131231493 = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'OnClick'");
    target.llSelect = Utils.castView(view2131231493, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // double tap from opening two screens or dialogs.
    view2131231493.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", MaxRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131232322 = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'OnClick'");
    target.tvMore = Utils.castView(view2131232322, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131232322.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view2131231550 = Utils.findRequiredView(source, R.id.mine_live, "field 'ivmineLive' and method 'OnClick'");
    target.ivmineLive = Utils.castView(view2131231550, R.id.mine_live, "field 'ivmineLive'", ImageView.class);
    view2131231550.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    // tv_reload gets a click listener but no field, so the fragment reaches it only through
    // OnClick's view id.
    view2131232420 = Utils.findRequiredView(source, R.id.tv_reload, "method 'OnClick'");
    view2131232420.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvNum = null;
    target.llSelect = null;
    target.rvSelect = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvMore = null;
    target.refreshLayout = null;
    target.noData = null;
    target.ivmineLive = null;
    target.tvFilter = null;
    target.rlNotice = null;

    // Clearing the listeners removes the references to the fragment that the anonymous listeners
    // hold through target.
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131232322.setOnClickListener(null);
    view2131232322 = null;
    view2131231550.setOnClickListener(null);
    view2131231550 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
