/*
 * Connects TypeSelectBeanDialog to its layout: it assigns the title and list views and sends
 * confirm taps through a debouncing listener to onViewClicked. The tapped view is passed along so
 * its id can be matched there.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class TypeSelectBeanDialog_ViewBinding<T extends TypeSelectBeanDialog> implements Unbinder {
  protected T target;

  private View view2131232143;

  public TypeSelectBeanDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTextSelect = Utils.findRequiredViewAsType(source, R.id.rv_text_select, "field 'rvTextSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the confirm view, whose id is the only case that onViewClicked handles.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvTextSelect = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the dialog.
    view2131232143.setOnClickListener(null);
    view2131232143 = null;

    this.target = null;
  }
}
