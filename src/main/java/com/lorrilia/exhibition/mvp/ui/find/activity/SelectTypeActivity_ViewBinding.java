/*
 * Connects SelectTypeActivity's seven view fields and its next button to the layout. The
 * constructor assigns the fields and routes clicks on tv_next through a debounced listener to the
 * activity's OnClick. That one clicked view is kept so that unbind can detach its listener after
 * nulling the activity's fields. unbind works once and then throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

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
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class SelectTypeActivity_ViewBinding<T extends SelectTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_next view so its listener can be removed in unbind after target.tvNext has
   * already been set to null.
   */
  private View view2131232346;

  public SelectTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // tv_next is looked up once and used both as the field, after a cast to TextView, and as the
    // click source. It throws if it is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvNext = null;

    // Clearing the listener drops the anonymous listener's hold on the activity before the
    // reference itself is released.
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
