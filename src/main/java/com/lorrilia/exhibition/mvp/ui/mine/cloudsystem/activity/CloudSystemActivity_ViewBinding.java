/*
 * Binds CloudSystemActivity's company icon, name, progress bar, progress text and four counter
 * views, and attaches click listeners to seven views: the four counter rows, the child-account
 * row, preview and edit. Every listener forwards to the one onViewClicked, which tells the sources
 * apart by view id. unbind clears fields and listeners and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;

public class CloudSystemActivity_ViewBinding<T extends CloudSystemActivity> implements Unbinder {
  protected T target;

  /**
   * The seven view fields keep the clickable views so unbind can detach their listeners; each is
   * set in the constructor and cleared in unbind.
   */
  private View view2131690022;

  private View view2131690018;

  private View view2131690024;

  private View view2131690028;

  private View view2131690033;

  private View view2131690157;

  private View view2131690159;

  public CloudSystemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing from source or the view has another type, so the
    // activity layout must hold every one of these views.
    target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", RoundImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvBeViewedNum = Utils.findRequiredViewAsType(source, R.id.tv_be_viewed_num, "field 'tvBeViewedNum'", TextView.class);
    target.tvBeForwardedNum = Utils.findRequiredViewAsType(source, R.id.tv_be_forwarded_num, "field 'tvBeForwardedNum'", TextView.class);
    target.tvBeLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_be_liked_num, "field 'tvBeLikedNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    // Clickable views only need to be Views, so they are looked up without a type check.
    view2131690022 = Utils.findRequiredView(source, R.id.ll_be_viewed, "method 'onViewClicked'");
    // Debouncing drops a tap that comes too soon after the previous one, so a double tap opens one
    // screen rather than two.
    view2131690022.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131690018 = Utils.findRequiredView(source, R.id.ll_be_forwarded, "method 'onViewClicked'");
    view2131690018.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131690024 = Utils.findRequiredView(source, R.id.ll_be_liked, "method 'onViewClicked'");
    view2131690024.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131690028 = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view2131690028.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131690033 = Utils.findRequiredView(source, R.id.ll_child_account, "method 'onViewClicked'");
    view2131690033.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Preview and edit share the rows' handler; onViewClicked's switch must keep a case for each
    // id bound here, or that tap does nothing.
    view2131690157 = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
    view2131690157.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131690159 = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131690159.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here instead of failing on the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCompanyIcon = null;
    target.tvCompanyName = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.tvBeViewedNum = null;
    target.tvBeForwardedNum = null;
    target.tvBeLikedNum = null;
    target.tvShareNum = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their callbacks.
    view2131690022.setOnClickListener(null);
    view2131690022 = null;
    view2131690018.setOnClickListener(null);
    view2131690018 = null;
    view2131690024.setOnClickListener(null);
    view2131690024 = null;
    view2131690028.setOnClickListener(null);
    view2131690028 = null;
    view2131690033.setOnClickListener(null);
    view2131690033 = null;
    view2131690157.setOnClickListener(null);
    view2131690157 = null;
    view2131690159.setOnClickListener(null);
    view2131690159 = null;

    this.target = null;
  }
}
