/*
 * Looks up CustomerInfoActivity's tab strip and pager in a given root view and clears them on
 * unbind, which throws if it runs a second time.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;

public class CustomerInfoActivity_ViewBinding<T extends CustomerInfoActivity> implements Unbinder {
  protected T target;

  public CustomerInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
