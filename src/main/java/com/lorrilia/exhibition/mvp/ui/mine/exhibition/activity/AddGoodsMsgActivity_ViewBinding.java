/*
 * Binds AddGoodsMsgActivity's view fields and clicks to a view hierarchy with ButterKnife. The
 * constructor looks up four views by id and assigns them to the activity's fields. It then
 * attaches listeners to tv_reload and tv_confirm that forward to onViewClicked, and keeps both
 * views so unbind can detach them. unbind clears everything the constructor set and can run only
 * once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class AddGoodsMsgActivity_ViewBinding<T extends AddGoodsMsgActivity> implements Unbinder {
  protected T target;

  private View view2131232420;

  private View view2131232143;

  public AddGoodsMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source, so a layout missing any of these views fails at binding time.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the runnable it posts after each
    // click has run, which screens out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.noData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer hold a path back to the activity.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;
    view2131232143.setOnClickListener(null);
    view2131232143 = null;

    this.target = null;
  }
}
