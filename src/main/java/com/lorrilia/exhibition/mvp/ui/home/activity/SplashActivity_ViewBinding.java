/*
 * Fills SplashActivity's three view fields from a source view by id and routes taps on the skip
 * text to onViewClicked; unbind clears both and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvSkipView;

  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlAdvertising = Utils.findRequiredViewAsType(source, R.id.rl_advertising, "field 'rlAdvertising'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; the required lookups throw if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // The debouncing listener ignores further taps until its re-enable post has run on the main
    // thread, so rapid taps do not reach goHome repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlAdvertising = null;
    target.ivPic = null;
    target.tvSkip = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;

    this.target = null;
  }
}
