/*
 * Connects MyRealInfoMsgActivity to its layout: the constructor looks up the top_toolbar,
 * tab_layout and viewpager ids inside the given view and stores them, cast to their widget types,
 * in the activity's fields. unbind clears those three fields and drops the target, so any second
 * unbind call throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyRealInfoMsgActivity_ViewBinding<T extends MyRealInfoMsgActivity> implements Unbinder {
  protected T target;

  public MyRealInfoMsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tabLayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
