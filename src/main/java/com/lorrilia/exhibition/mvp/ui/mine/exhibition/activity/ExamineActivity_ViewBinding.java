/*
 * Binds ExamineActivity's seven text views and itmePending layout to a view hierarchy with
 * ButterKnife. It also wires ll_result and tv_confirm to onViewClicked through debouncing
 * listeners and keeps both views for unbind. unbind nulls every field it set, detaches both
 * listeners and clears target. That last step makes any second call throw.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class ExamineActivity_ViewBinding<T extends ExamineActivity> implements Unbinder {
  protected T target;

  private View view2131231484;

  private View view2131232143;

  public ExamineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when source lacks the id, so
    // binding stops at the first missing view.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.itmePending = Utils.findRequiredViewAsType(source, R.id.itme_pending, "field 'itmePending'", LinearLayout.class);
    // ll_result and tv_confirm share one handler, so onViewClicked must branch on the view id.
    view = Utils.findRequiredView(source, R.id.ll_result, "method 'onViewClicked'");
    view2131231484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232143 = view;
    // The debouncing listener ignores clicks that arrive before its posted runnable has run, which
    // screens out rapid repeated taps.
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
    // target is cleared only at the end, so this check is what turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvLocal = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvRemark = null;
    target.itmePending = null;

    // Listeners are detached so the views stop referencing the activity after unbinding.
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131232143.setOnClickListener(null);
    view2131232143 = null;

    this.target = null;
  }
}
