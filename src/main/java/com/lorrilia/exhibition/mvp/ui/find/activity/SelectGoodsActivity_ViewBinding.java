/*
 * Binds the views of SelectGoodsActivity's layout into the activity's fields and clears them
 * again, without attaching any click listeners. The constructor looks up thirteen views by
 * resource id in the given source view and assigns each to the matching field of the target.
 * unbind nulls those same fields and then the stored target, so it can run once per binding and
 * throws if called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;

public class SelectGoodsActivity_ViewBinding<T extends SelectGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is a required one: if an id is missing from the layout, or the view is not of the
   * requested class, ButterKnife throws an IllegalStateException whose message includes the quoted
   * field description. Binding stops at the first view that fails.
   */
  public SelectGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    target.llCheckboxAll = Utils.findRequiredViewAsType(source, R.id.ll_checkbox_all, "field 'llCheckboxAll'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. The exception turns a repeated call into an
    // immediate error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.tvAdd = null;
    target.rNoContent = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.checkboxAll = null;
    target.llCheckboxAll = null;
    target.tvNext = null;
    target.rlPay = null;

    // The target is cleared last, after its fields, so the null check above holds for every later
    // call.
    this.target = null;
  }
}
