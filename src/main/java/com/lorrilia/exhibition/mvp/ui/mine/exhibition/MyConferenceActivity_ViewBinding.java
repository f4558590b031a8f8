/*
 * Binds MyConferenceActivity's toolbar and two entry rows by id and sends clicks on both rows to
 * the same OnClick method, which tells them apart by view id. unbind nulls the fields and then
 * removes both listeners through its own view references. It fails if called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyConferenceActivity_ViewBinding<T extends MyConferenceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.llNext so that unbind can still reach the view after nulling that
   * field.
   */
  private View llNextView;

  private View llSponsorView;

  public MyConferenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    // The lookup message names both the field and the method, because this one view serves both.
    View view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'OnClick'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The local view is reused for the second row. The first listener is already attached, so
    // reassigning the variable does not affect the first row.
    view = Utils.findRequiredView(source, R.id.ll_sponsor, "field 'llSponsor' and method 'OnClick'");
    target.llSponsor = Utils.castView(view, R.id.ll_sponsor, "field 'llSponsor'", LinearLayout.class);
    llSponsorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topToolbar = null;
    target.llNext = null;
    target.llSponsor = null;

    // Listeners are removed through the kept references, because the activity's fields were nulled
    // just above.
    llNextView.setOnClickListener(null);
    llNextView = null;
    llSponsorView.setOnClickListener(null);
    llSponsorView = null;
  }
}
