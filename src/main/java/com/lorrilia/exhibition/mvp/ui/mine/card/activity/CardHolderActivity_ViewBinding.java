/*
 * Binds the toolbar, list, refresh layout and empty-state panel of the card holder screen into a
 * CardHolderActivity, and sends debounced clicks on the reload text to its onViewClicked. The
 * reload view is kept privately so unbind can remove its listener. unbind nulls the four fields
 * and the target, and throws if called again.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CardHolderActivity_ViewBinding<T extends CardHolderActivity> implements Unbinder {
  protected T target;

  private View tvReloadView;

  public CardHolderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // The reload text is found only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    tvReloadView = view;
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

    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.noData = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;

    this.target = null;
  }
}
