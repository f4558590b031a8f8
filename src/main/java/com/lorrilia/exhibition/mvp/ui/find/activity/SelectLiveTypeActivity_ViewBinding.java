/*
 * Connects SelectLiveTypeActivity's four view fields and its three option clicks to the layout.
 * The constructor assigns the text views and the toolbar, then routes clicks on exhibition_live,
 * meeting_live and other_live through debounced listeners to the activity's onViewClicked. The
 * three clicked views are kept in this binding's own fields so that unbind can detach their
 * listeners after nulling the activity's fields. A second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class SelectLiveTypeActivity_ViewBinding<T extends SelectLiveTypeActivity> implements Unbinder {
  protected T target;

  /**
   * These fields are the only references to the three clickable option views, which have no field
   * on the activity.
   */
  private View view2131231024;

  private View view2131231539;

  private View view2131231607;

  public SelectLiveTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // has the wrong class. A failure aborts the binding before any listener is set.
    target.tvExhibition = Utils.findRequiredViewAsType(source, R.id.tv_exhibition, "field 'tvExhibition'", TextView.class);
    target.tvMeeting = Utils.findRequiredViewAsType(source, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    View view;
    // The same local variable view is reused for each clickable view. The value that matters is
    // the one copied into the matching field right after each lookup.
    view = Utils.findRequiredView(source, R.id.exhibition_live, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meeting_live, "method 'onViewClicked'");
    view2131231539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_live, "method 'onViewClicked'");
    view2131231607 = view;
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
    // A null target means the bindings were already cleared. The throw stops a second pass from
    // calling setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExhibition = null;
    target.tvMeeting = null;
    target.tvOther = null;
    target.topToolbar = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // listeners, which refer to the activity.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231539.setOnClickListener(null);
    view2131231539 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;

    this.target = null;
  }
}
