/*
 * Connects the five views of the forecast result screen to the fields of
 * CreatLiveForecastResultActivity. Only tv_next gets a click listener, which forwards to the
 * activity's OnClick. unbind clears the fields, detaches that listener, and then refuses to run
 * again.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class CreatLiveForecastResultActivity_ViewBinding<T extends CreatLiveForecastResultActivity> implements Unbinder {
  protected T target;

  /**
   * A private reference to tv_next. It lets unbind detach the listener after target.tvNext has
   * already been set to null.
   */
  private View tvNext;

  public CreatLiveForecastResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // This is the only clickable view, so every call to OnClick from this binding carries the
    // tv_next view.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNext = view;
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
    target.tvResult = null;
    target.iv = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvNext = null;

    // The listener is removed through the private copy, because the activity's field was cleared
    // just above.
    tvNext.setOnClickListener(null);
    tvNext = null;

    this.target = null;
  }
}
