/*
 * Connects MyCardExchangeActivity to its layout. The constructor finds the title bar, sliding tab
 * layout and view pager in the source view by id and stores them on the target's fields. unbind
 * clears those fields and drops the target reference.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyCardExchangeActivity_ViewBinding<T extends MyCardExchangeActivity> implements Unbinder {
  protected T target;

  public MyCardExchangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws; unbind must
    // run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.topToolbar = null;
    target.tabLayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
