/*
 * Binding class in ButterKnife's usual form for BaseListFragment: the constructor finds each
 * annotated view by id in the source view, casts it and stores it in the fragment's fields, and
 * wires the reload view's clicks to onViewClicked. unbind nulls those fields and the listener, and
 * a second call to unbind throws.
 */
package com.lorrilia.exhibition.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class BaseListFragment_ViewBinding<T extends BaseListFragment> implements Unbinder {
  protected T target;

  private View tvReloadView;

  @UiThread
  public BaseListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so rapid
    // taps do not start several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's null checks on refreshLayout and noData rely on these fields being nulled
    // once the view is destroyed.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvReload = null;
    target.noData = null;
    target.ivNoContent = null;

    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    this.target = null;
  }
}
