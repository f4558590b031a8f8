/*
 * Connects a DesinerApplyAcitity's views to its fields and click handler under ButterKnife's
 * Unbinder contract. The constructor looks up the title bar and identity text by id and wires the
 * company-info row and the next button to the target's onViewClicked. unbind later nulls the same
 * fields and detaches both listeners, so it must run after the constructor and only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class DesinerApplyAcitity_ViewBinding<T extends DesinerApplyAcitity> implements Unbinder {
  protected T target;

  /**
   * Holds the company-info row so unbind can remove its click listener; it is set once in the
   * constructor.
   */
  private View view2131231396;

  private View view2131232346;

  public DesinerApplyAcitity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    // findRequiredView throws if the id is absent from the source layout; the description string
    // only names the binding in that error.
    view = Utils.findRequiredView(source, R.id.ll_company_info, "method 'onViewClicked'");
    view2131231396 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131232346 = view;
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
    // A null target means unbind already ran, so a repeat call fails here before touching the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvIdentity = null;

    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131232346.setOnClickListener(null);
    view2131232346 = null;

    this.target = null;
  }
}
