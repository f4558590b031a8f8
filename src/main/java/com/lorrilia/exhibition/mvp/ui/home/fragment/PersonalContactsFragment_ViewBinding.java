/*
 * Binds a PersonalContactsFragment to its layout and routes its clicks back to it. The constructor
 * looks up the contracts list and the empty-state container by id. It wires both iv_no_content and
 * tv_reload to the same target.onViewClicked, which tells them apart by id. unbind nulls every
 * field and removes both listeners, and it can run only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PersonalContactsFragment_ViewBinding<T extends PersonalContactsFragment> implements Unbinder {
  protected T target;

  private View view;

  private View view2;

  public PersonalContactsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvPublishContracts = Utils.findRequiredViewAsType(source, R.id.rv_publish_contracts, "field 'rvPublishContracts'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_no_content, "method 'onViewClicked'");
    // The local variable shadows the field, so the first clickable view is stored in this.view and
    // the second in view2; unbind needs both references to remove their listeners.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2 = view;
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
    // A second unbind finds target already null and throws rather than touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPublishContracts = null;
    target.noData = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;

    this.target = null;
  }
}
