/*
 * Wires DesignerInfoActivity's annotated fields and click handler to a view tree. The constructor
 * looks up each view in source and stores it on target. For the four clickable rows and the next
 * button, it also attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind then
 * clears all those fields and listeners. The binding holds the target until unbind, which may run
 * only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;

public class DesignerInfoActivity_ViewBinding<T extends DesignerInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners. The introduction row
   * has no field on the activity, so this is its only reference.
   */
  private View view2131231427;

  private View view2131231426;

  private View view2131231360;

  private View view2131232346;

  private View view2131231432;

  public DesignerInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the view is missing or of another type,
    // so the layout must contain every bound id.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", RoundImageView.class);
    target.tipOnCard = Utils.findRequiredViewAsType(source, R.id.tip_on_card, "field 'tipOnCard'", TextView.class);
    // Clickable views are first found as plain views and then cast. The same object therefore gets
    // the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_id_card_positive, "field 'llIdCardPositive' and method 'onViewClicked'");
    target.llIdCardPositive = Utils.castView(view, R.id.ll_id_card_positive, "field 'llIdCardPositive'", LinearLayout.class);
    view2131231427 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, which limits repeated taps reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", RoundImageView.class);
    target.tipUpCard = Utils.findRequiredViewAsType(source, R.id.tip_up_card, "field 'tipUpCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_id_card_back, "field 'llIdCardBack' and method 'onViewClicked'");
    target.llIdCardBack = Utils.castView(view, R.id.ll_id_card_back, "field 'llIdCardBack'", LinearLayout.class);
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressStar = Utils.findRequiredViewAsType(source, R.id.tv_address_star, "field 'tvAddressStar'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131231360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeb = Utils.findRequiredViewAsType(source, R.id.et_web, "field 'etWeb'", EditText.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduct = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduct'", TextView.class);
    // The introduction row is bound only for its click method, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_introduct, "method 'onViewClicked'");
    view2131231432 = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etName = null;
    target.llName = null;
    target.etIdCard = null;
    target.llIdCard = null;
    target.ivIdCard = null;
    target.tipOnCard = null;
    target.llIdCardPositive = null;
    target.ivIdCardBack = null;
    target.tipUpCard = null;
    target.llIdCardBack = null;
    target.tvAddressStar = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etWeb = null;
    target.llWeb = null;
    target.tvNext = null;
    target.tvIntroduct = null;

    // Listeners are removed so that the views stop referring back to the activity through the
    // forwarding listeners.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131232346.setOnClickListener(null);
    view2131232346 = null;
    view2131231432.setOnClickListener(null);
    view2131231432 = null;

    this.target = null;
  }
}
