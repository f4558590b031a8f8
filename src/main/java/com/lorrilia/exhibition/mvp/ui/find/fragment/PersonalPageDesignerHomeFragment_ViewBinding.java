/*
 * Connects PersonalPageDesignerHomeFragment to its inflated layout. The constructor looks up
 * ll_root and recycler_view in the source view and stores them in the fragment's fields, and
 * unbind clears both again. One binding supports exactly one unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

/**
 * Binds the view fields of PersonalPageDesignerHomeFragment.
 */
public class PersonalPageDesignerHomeFragment_ViewBinding<T extends PersonalPageDesignerHomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalPageDesignerHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so calling it twice fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.recyclerView = null;

    this.target = null;
  }
}
