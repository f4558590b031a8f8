/*
 * Connects the preview success layout to CreatePreViewSuccessActivity. Five display views are
 * assigned to its fields, and tv_next sends clicks to onViewClicked. unbind clears those fields,
 * detaches the listener, and blocks a second call.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;

public class CreatePreViewSuccessActivity_ViewBinding<T extends CreatePreViewSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * tv_next has no field on the activity, so this private reference is the only handle unbind has
   * for removing its listener.
   */
  private View tvNext;

  public CreatePreViewSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ivPic is bound to the view whose id is pic, and that view must be a RoundImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'ivPic'", RoundImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // Only the method is bound here, with no cast to a field type. The lookup still throws if
    // tv_next is missing.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNext = view;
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
    target.ivPic = null;
    target.tvname = null;
    target.tvChannel = null;
    target.tvTime = null;
    target.tvNotice = null;

    // target.tvNext is never set, so only the listener and this private copy need clearing.
    tvNext.setOnClickListener(null);
    tvNext = null;

    this.target = null;
  }
}
