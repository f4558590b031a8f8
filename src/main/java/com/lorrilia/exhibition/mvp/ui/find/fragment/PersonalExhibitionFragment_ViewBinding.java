/*
 * Binds a PersonalExhibitionFragment's list, empty-state and refresh views from the source layout
 * and routes taps on tv_reload to its onViewClicked; unbind undoes both.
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

public class PersonalExhibitionFragment_ViewBinding<T extends PersonalExhibitionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View tvReload;

  public PersonalExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or of another type, so the layout must hold all
    // three.
    target.rvPublishExhibition = Utils.findRequiredViewAsType(source, R.id.rv_publish_exhibition, "field 'rvPublishExhibition'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReload = view;
    // Clicks are debounced, so rapid repeated taps reach onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPublishExhibition = null;
    target.noData = null;
    target.refreshLayout = null;

    // Removing the listener drops the reference to target held by the anonymous class.
    tvReload.setOnClickListener(null);
    tvReload = null;

    this.target = null;
  }
}
