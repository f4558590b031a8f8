/*
 * ButterKnife binding that fills MyPosterActivity's title bar, list and refresh layout fields from
 * the source view and nulls them again in unbind. Each lookup throws if the id is absent from the
 * layout or the view has another type.
 */
package com.lorrilia.exhibition.mvp.ui.mine.poster;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyPosterActivity_ViewBinding<T extends MyPosterActivity> implements Unbinder {
  protected T target;

  public MyPosterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
