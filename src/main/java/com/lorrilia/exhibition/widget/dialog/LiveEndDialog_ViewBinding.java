/*
 * Binds the live-end dialog's two button texts, icon, title and tip views into the dialog's
 * fields. The back-home and finish views are each found once, cast into their fields and given
 * debounced listeners that call the dialog's onViewClicked, which branches on the tapped view's
 * id. Both button views are also kept in their own fields so unbind can remove the listeners after
 * nulling all five dialog fields.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;

public class LiveEndDialog_ViewBinding<T extends LiveEndDialog> implements Unbinder {
  protected T target;

  private View view2131756096;

  private View view2131756097;

  public LiveEndDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    view2131756096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131756097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener; they are only stored for the dialog to fill.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEndTip = Utils.findRequiredViewAsType(source, R.id.tv_end_tip, "field 'tvEndTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackHome = null;
    target.tvFinish = null;
    target.icon = null;
    target.tvTitle = null;
    target.tvEndTip = null;

    view2131756096.setOnClickListener(null);
    view2131756096 = null;
    view2131756097.setOnClickListener(null);
    view2131756097 = null;

    this.target = null;
  }
}
