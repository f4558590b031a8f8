/*
 * Attaches PersonalGoodsFragment's recycler, empty-state and refresh views from the source layout.
 * Taps on iv_no_content and tv_reload go to its single onViewClicked method, which tells them
 * apart by id. unbind reverses all of it.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PersonalGoodsFragment_ViewBinding<T extends PersonalGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivNoContent;

  private View tvReload;

  public PersonalGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvPublishExhibition = Utils.findRequiredViewAsType(source, R.id.rv_publish_exhibition, "field 'rvPublishExhibition'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One local is reused for both click targets; the two lookups differ only in id.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_no_content, "method 'onViewClicked'");
    ivNoContent = view;
    // Debounced, so a burst of taps yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPublishExhibition = null;
    target.noData = null;
    target.refreshLayout = null;

    // Clearing the listeners releases the captured target before the field references go.
    ivNoContent.setOnClickListener(null);
    ivNoContent = null;
    tvReload.setOnClickListener(null);
    tvReload = null;

    this.target = null;
  }
}
