/*
 * Connects PlayBackActivity to its layout. The constructor finds the list, the refresh layout and
 * the empty-state view and assigns them to the activity's fields. It also hooks the reload button
 * to onViewClicked through a debounced listener. unbind undoes this by nulling the fields and
 * detaching the listener.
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

public class PlayBackActivity_ViewBinding<T extends PlayBackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the reload button's listener.
   */
  private View view2131232420;

  public PlayBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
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
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlPreview = null;
    target.refreshLayout = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
