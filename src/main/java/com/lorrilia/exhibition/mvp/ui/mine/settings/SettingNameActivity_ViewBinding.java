/*
 * Connects SettingNameActivity to its layout by looking up its views by id into the activity's
 * fields. It attaches a debouncing listener to the next button that calls OnClick, and unbind
 * clears those fields and the listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class SettingNameActivity_ViewBinding<T extends SettingNameActivity> implements Unbinder {
  protected T target;

  private View tvNextView;

  public SettingNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    // The same view object becomes both the tvNext field and the click source, so tvNextView can
    // later detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    // Guards against a second call, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etPhone = null;
    target.llEmail = null;
    target.tvNext = null;

    // The listener captures the activity, so clearing it means the view no longer references the
    // activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
