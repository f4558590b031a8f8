/*
 * Binds the interest screen's views for Butter Knife. The constructor finds each required view by
 * id and assigns it to the matching activity field. It also routes clicks on btn_next through a
 * debouncing listener to onViewClicked. unbind nulls the fields and detaches that listener.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class RegistInterestActivity_ViewBinding<T extends RegistInterestActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the next button so unbind can remove its click listener.
   */
  private View view2131230843;

  public RegistInterestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tvHasChose = Utils.findRequiredViewAsType(source, R.id.tv_has_chose, "field 'tvHasChose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.topToolbar = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvHasChose = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;

    this.target = null;
  }
}
