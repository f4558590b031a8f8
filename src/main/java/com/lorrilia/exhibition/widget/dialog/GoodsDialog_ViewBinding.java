/*
 * Binds the goods dialog's amount text, SKU list and confirm text into the dialog's fields, and
 * forwards debounced taps on the confirm view to the dialog's onViewClicked. The confirm view is
 * kept separately so unbind can remove its listener after nulling the three fields; a second
 * unbind throws.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class GoodsDialog_ViewBinding<T extends GoodsDialog> implements Unbinder {
  protected T target;

  private View view2131755307;

  public GoodsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_define, "field 'tvDefine' and method 'onViewClicked'");
    // The same view found for the click listener is cast to TextView, so the field and the
    // listener share one instance.
    target.tvDefine = Utils.castView(view, R.id.tv_define, "field 'tvDefine'", TextView.class);
    view2131755307 = view;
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

    target.tvAmount = null;
    target.rvGoods = null;
    target.tvDefine = null;

    view2131755307.setOnClickListener(null);
    view2131755307 = null;

    this.target = null;
  }
}
