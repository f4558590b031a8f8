/*
 * Connects OrderDetailActivity's annotated fields to the views of its inflated layout, and routes
 * taps on tv_his_detail to onViewClicked. The constructor looks up each id in source and assigns
 * the typed view to the target. It also keeps the clickable view so that unbind can detach its
 * listener. unbind clears every field and the listener, and calling it again throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's tvHisDetail field so unbind can still remove the click listener
   * after the target's fields are nulled.
   */
  private View hisDetailView;

  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has a different
    // class, so every id listed here must exist in the layout.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", RoundImageView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_actual_price, "field 'tvOrderActualPrice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    View view;
    // This one view is both a field and a click source, so it is looked up once. It is then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_his_detail, "field 'tvHisDetail' and method 'onViewClicked'");
    target.tvHisDetail = Utils.castView(view, R.id.tv_his_detail, "field 'tvHisDetail'", TextView.class);
    hisDetailView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap won't open two invoice
    // pops or start two screens. The target is captured as final for use inside the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
    target.tvIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_identity_number, "field 'tvIdentityNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'", LinearLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llIdentityNumber = Utils.findRequiredViewAsType(source, R.id.ll_identity_number, "field 'llIdentityNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: by then the target is null, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.iv01 = null;
    target.tvGoodTitle = null;
    target.tvId = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvOrderCount = null;
    target.tvOrderPrice = null;
    target.tvOrderActualPrice = null;
    target.tvCompanyName = null;
    target.tvHisDetail = null;
    target.llRoot = null;
    target.tvInvoiceType = null;
    target.tvInvoiceContent = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceCompany = null;
    target.tvIdentityNumber = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.tvInvoiceStatus = null;
    target.llInvoiceInfo = null;
    target.llCompany = null;
    target.llIdentityNumber = null;

    // Removing the listener stops the view from calling onViewClicked on an activity whose fields
    // have already been nulled.
    hisDetailView.setOnClickListener(null);
    hisDetailView = null;

    this.target = null;
  }
}
