/*
 * Connects MineLiveFragment's @BindView fields and its reload click handler to views in the
 * inflated layout, and undoes this in unbind. The constructor looks up each required view by id,
 * which fails if the view is missing or of the wrong type. It then sets a debounced click listener
 * on tv_reload that calls onViewClicked. unbind clears the fields and the listener, and only the
 * first call succeeds.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class MineLiveFragment_ViewBinding<T extends MineLiveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131232420;

  @UiThread
  public MineLiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view2131232420 = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap sends one page-1 reload.
    view2131232420.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlPreview = null;
    target.refreshLayout = null;
    target.noData = null;

    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
