/*
 * Connects SelectLiveGoodsActivity's fields and click handling to its layout. The constructor
 * assigns six view fields and sends clicks on tv_define and tv_reload to the activity's
 * onViewClicked. Those two clicked views are kept in fields so that unbind can detach their
 * listeners after it nulls the activity's fields. unbind can succeed only once per binding.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class SelectLiveGoodsActivity_ViewBinding<T extends SelectLiveGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the views that received click listeners, so unbind can remove the
   * listeners even after the activity's own fields are nulled.
   */
  private View view2131232169;

  private View view2131232420;

  public SelectLiveGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvSelectGoods = Utils.findRequiredViewAsType(source, R.id.rv_select_goods, "field 'rvSelectGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // tv_define serves as both a field and a click source. It is looked up once, then cast to
    // TextView for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onViewClicked'");
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    view2131232169 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    // A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // tv_reload only takes a click listener. The activity keeps no field for it, so only the local
    // view and the stored reference point to it.
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    view2131232420 = view;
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
    // A second unbind finds target null and throws instead of dereferencing the cleared listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectGoods = null;
    target.refreshLayout = null;
    target.tvDefine = null;
    target.checkbox = null;
    target.noData = null;
    target.tvSelect = null;

    // Removing the listeners drops the anonymous listeners' references to the target activity.
    view2131232169.setOnClickListener(null);
    view2131232169 = null;
    view2131232420.setOnClickListener(null);
    view2131232420 = null;

    this.target = null;
  }
}
