/*
 * Uses ButterKnife to bind UpVIPActivity's views and sends taps on the recharge, pay and protocol
 * views to the single onViewClicked(View), which tells them apart by id. The three clickable views
 * are also kept in their own fields so unbind can remove their listeners. unbind clears the
 * activity's view fields and throws if it is called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class UpVIPActivity_ViewBinding<T extends UpVIPActivity> implements Unbinder {
  protected T target;

  private View tvGoRechargeClickView;

  private View tvNextClickView;

  private View tvProtocolClickView;

  public UpVIPActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    // Each clickable view is found once, cast into its field and kept for unbind. A missing id or
    // a view of another type fails here with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_go_recharge, "field 'tvGoRecharge' and method 'onViewClicked'");
    target.tvGoRecharge = Utils.castView(view, R.id.tv_go_recharge, "field 'tvGoRecharge'", TextView.class);
    tvGoRechargeClickView = view;
    // Passing p0 on lets onViewClicked switch on its id. The debouncing listeners ignore a tap
    // that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox and the plain text view get no click handler here; commit reads the checkbox
    // state directly.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolClickView = view;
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

    target.topToolbar = null;
    target.recyclerView = null;
    target.tvBalance = null;
    target.tvGoRecharge = null;
    target.tvNext = null;
    target.checkbox = null;
    target.textView = null;
    target.tvProtocol = null;

    // The listeners are detached before the stored views are dropped, so the views no longer reach
    // the activity through them.
    tvGoRechargeClickView.setOnClickListener(null);
    tvGoRechargeClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvProtocolClickView.setOnClickListener(null);
    tvProtocolClickView = null;

    this.target = null;
  }
}
