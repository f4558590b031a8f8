/*
 * Binds a PersonalModelFragment to its inflated layout: the constructor fills the list,
 * empty-state and refresh fields and routes debounced clicks on the reload view to onViewClicked,
 * and unbind reverses both steps.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PersonalModelFragment_ViewBinding<T extends PersonalModelFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the reload view after the fields are
   * released.
   */
  private View view2131232420;

  public PersonalModelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvPublishExhibition = Utils.findRequiredViewAsType(source, R.id.rv_publish_exhibition, "field 'rvPublishExhibition'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPublishExhibition = null;
    target.noData = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
