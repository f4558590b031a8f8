/*
 * Binds BriefEditActivity's views when constructed and clears them in unbind. tv_update is looked
 * up once, cast into the tvUpdate field and given a debouncing listener that calls onViewClicked;
 * the other four fields are required lookups by id. Unbind nulls every field, detaches that
 * listener and drops the target, after which a second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.XCFlowLayout;

public class BriefEditActivity_ViewBinding<T extends BriefEditActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the update view so unbind can detach the listener it was given.
   */
  private View view2131232507;

  @UiThread
  public BriefEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    // castView checks that the view found for tv_update is a TextView before storing it.
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131232507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBrief = Utils.findRequiredViewAsType(source, R.id.ed_brief, "field 'edBrief'", EditText.class);
    target.edTag = Utils.findRequiredViewAsType(source, R.id.ed_tag, "field 'edTag'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", XCFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvUpdate = null;
    target.edBrief = null;
    target.edTag = null;
    target.flowLayout = null;

    view2131232507.setOnClickListener(null);
    view2131232507 = null;

    this.target = null;
  }
}
