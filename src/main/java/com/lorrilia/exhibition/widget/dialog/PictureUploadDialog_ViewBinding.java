/*
 * Binds a PictureUploadDialog's rvUpload and tvFinish fields to views found in source and routes
 * clicks on the finish view to target.onViewClicked. unbind reverses this by clearing both fields
 * and the click listener, and a second call throws.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PictureUploadDialog_ViewBinding<T extends PictureUploadDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View view2131756098;

  public PictureUploadDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source.
    target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rvUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131756098 = view;
    // DebouncingOnClickListener filters quick repeated clicks before calling doClick.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvUpload = null;
    target.tvFinish = null;

    view2131756098.setOnClickListener(null);
    view2131756098 = null;

    // Nulling target marks this binding as used, which the check at the start of unbind relies on.
    this.target = null;
  }
}
