/*
 * Binds the five view fields of a MineLiveActivity and sends clicks on start_live and
 * create_preview to its onViewClicked. For each of those two views a single lookup does both jobs.
 * findRequiredView finds the view, castView checks that it is a TextView before it is stored, and
 * the same view is kept in a view-number field so unbind can remove its listener.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MineLiveActivity_ViewBinding<T extends MineLiveActivity> implements Unbinder {
  protected T target;

  private View view2131231892;

  private View view2131230914;

  @UiThread
  public MineLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.start_live, "field 'startLive' and method 'onViewClicked'");
    target.startLive = Utils.castView(view, R.id.start_live, "field 'startLive'", TextView.class);
    view2131231892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_preview, "field 'createPreview' and method 'onViewClicked'");
    target.createPreview = Utils.castView(view, R.id.create_preview, "field 'createPreview'", TextView.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views have no click handling, so a typed lookup is enough.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.startLive = null;
    target.createPreview = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Each listener holds the target captured by the constructor, so removing them stops the views
    // from keeping the activity reachable after unbind.
    view2131231892.setOnClickListener(null);
    view2131231892 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;

    // Nulling target last makes a repeated unbind throw IllegalStateException instead of touching
    // views that are already released.
    this.target = null;
  }
}
