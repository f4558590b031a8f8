/*
 * Points the fragment's two view fields at views found by id under the given root, and fails if
 * either view is absent or has the wrong type. unbind nulls both fields and then clears target, so
 * a second unbind throws instead of silently doing nothing.
 */
package com.lorrilia.exhibition.mvp.ui.mine.threed.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class ThreeDimenFragment_ViewBinding<T extends ThreeDimenFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ThreeDimenFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv3d = Utils.findRequiredViewAsType(source, R.id.rv_3d, "field 'rv3d'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv3d = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
