/*
 * Connects the tag search activity to its layout. The constructor finds the search container, the
 * inner search bar, the cancel text and the search field by id, and fails if any is missing or has
 * the wrong type. Taps on cancel reach onViewClicked through a debouncing listener. unbind nulls
 * the four fields, removes that listener and clears the target, so a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.ClearableEditText;

public class ExhibitionTagSearchActivity_ViewBinding<T extends ExhibitionTagSearchActivity> implements Unbinder {
  protected T target;

  private View tvCancleView;

  public ExhibitionTagSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // The cancel view is kept separately because unbind must remove its listener, which captures
    // the activity.
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutSearch = null;
    target.llSearch = null;
    target.tvCancle = null;
    target.etSearch = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;

    this.target = null;
  }
}
