/*
 * Connects SettingPasswordActivity to its layout. The constructor looks up, by id, the toolbar,
 * the three password fields with their containers and the next button, and stores them in the
 * activity's fields. It gives the button a debouncing listener that calls OnClick. unbind clears
 * every field and the listener, and throws if called again.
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

public class SettingPasswordActivity_ViewBinding<T extends SettingPasswordActivity> implements Unbinder {
  protected T target;

  private View tvNextView;

  public SettingPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", EditText.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", EditText.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.etNew2 = Utils.findRequiredViewAsType(source, R.id.et_new_2, "field 'etNew2'", EditText.class);
    target.llNew2 = Utils.findRequiredViewAsType(source, R.id.ll_new_2, "field 'llNew2'", LinearLayout.class);
    // Fetched as a plain View first so the same object can be cast into tvNext and kept in
    // tvNextView for unbind.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etOld = null;
    target.llOld = null;
    target.etNew = null;
    target.llNew = null;
    target.etNew2 = null;
    target.llNew2 = null;
    target.tvNext = null;

    // Removing the listener drops the view's reference to the activity captured by the anonymous
    // class.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
