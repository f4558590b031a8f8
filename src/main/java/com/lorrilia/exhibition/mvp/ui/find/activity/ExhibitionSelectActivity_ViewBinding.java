/*
 * Connects the list, refresh layout, title bar and empty view to ExhibitionSelectActivity. Both
 * tv_next and tv_reload forward clicks to onViewClicked, which tells them apart by view id. unbind
 * clears the four fields, detaches both listeners, and then throws if it is called again.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ExhibitionSelectActivity_ViewBinding<T extends ExhibitionSelectActivity> implements Unbinder {
  protected T target;

  /**
   * tv_next and tv_reload are bound only for clicks and are not activity fields. These private
   * references are the only way unbind can reach them.
   */
  private View tvNext;

  private View tvReload;

  public ExhibitionSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvExhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rvExhibition'", RecyclerView.class);
    // The refresh layout must be a SmartRefreshLayout, because the activity registers its refresh
    // and load-more listeners on it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // Each of the two listeners calls the same activity method, so a new clickable id needs a
    // matching case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReload = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvExhibition = null;
    target.refreshLayout = null;
    target.topToolbar = null;
    target.noData = null;

    // The listeners are detached through the private references, because the activity holds no
    // fields for these two views.
    tvNext.setOnClickListener(null);
    tvNext = null;
    tvReload.setOnClickListener(null);
    tvReload = null;

    this.target = null;
  }
}
