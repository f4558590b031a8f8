/*
 * Routes clicks on the tv_pay and tv_finish views of RechargeCallbackActivity to its onViewClicked
 * method. No fields are bound. unbind removes both listeners and forgets the target.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class RechargeCallbackActivity_ViewBinding<T extends RechargeCallbackActivity> implements Unbinder {
  protected T target;

  /**
   * The two view fields keep the click targets so that unbind can detach their listeners.
   */
  private View view2131232377;

  private View view2131232222;

  public RechargeCallbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view2131232377 = view;
    // Both buttons share one handler, which tells them apart by view id. The debouncing listener
    // ignores clicks that follow each other in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view2131232222 = view;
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
    // A second unbind throws here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232377.setOnClickListener(null);
    view2131232377 = null;
    view2131232222.setOnClickListener(null);
    view2131232222 = null;

    this.target = null;
  }
}
