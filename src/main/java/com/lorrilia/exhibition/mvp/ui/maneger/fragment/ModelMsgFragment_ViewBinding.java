/*
 * Attaches ModelMsgFragment's layout views. The constructor looks up the list, the refresh layout
 * and the empty-state container by id into the fragment's fields, and routes debounced clicks on
 * the reload view to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listener. It may run only once, because a second call finds target already null and throws.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class ModelMsgFragment_ViewBinding<T extends ModelMsgFragment> implements Unbinder {
  protected T target;

  private View view2131232420;

  public ModelMsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // Kept in a field so unbind can remove the click listener from this same view.
    view2131232420 = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420.setOnClickListener(new DebouncingOnClickListener() {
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

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noData = null;

    // The listener is cleared through the kept reference, since the fragment holds no field for
    // the reload view.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
