/*
 * Fills MyLiveActivity's view fields from the inflated layout and routes taps on both buttons to
 * target.OnClick. unbind undoes this, and it may be called only once.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyLiveActivity_ViewBinding<T extends MyLiveActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View llStartView;

  private View llForecastView;

  public MyLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing from the layout or the view
    // has the wrong type, so layout and fields must stay in step.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'OnClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    // The debouncing listener drops rapid repeat taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forecast, "field 'llForecast' and method 'OnClick'");
    target.llForecast = Utils.castView(view, R.id.ll_forecast, "field 'llForecast'", LinearLayout.class);
    llForecastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topToolbar = null;
    target.llStart = null;
    target.llForecast = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Clears the listeners so the views no longer hold the activity through them.
    llStartView.setOnClickListener(null);
    llStartView = null;
    llForecastView.setOnClickListener(null);
    llForecastView = null;

    this.target = null;
  }
}
