/*
 * Connects MyCardHolderSearchActivity to its layout. The constructor finds the cancel text view
 * and the search edit text by id, stores them on the activity, and sends taps on the cancel view
 * to onViewClicked through a debouncing listener. unbind reverses each of these steps.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.ClearableEditText;

public class MyCardHolderSearchActivity_ViewBinding<T extends MyCardHolderSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's tvCancle
   * field has been nulled.
   */
  private View tvCancleView;

  public MyCardHolderSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvCancle = null;
    target.etSearch = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;


    this.target = null;
  }
}
