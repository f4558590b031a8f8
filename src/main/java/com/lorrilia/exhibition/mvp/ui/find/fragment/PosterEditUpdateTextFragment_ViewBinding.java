/*
 * Connects PosterEditUpdateTextFragment to its layout. The constructor stores five views in the
 * fragment's fields and attaches a debouncing click listener to nine views, all forwarding to the
 * fragment's single onViewClicked. unbind first nulls the five fields, then removes each of the
 * nine listeners, then drops the target. Because every handler goes to one method, that method has
 * to branch on the id of the view it is given.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

/**
 * ButterKnife binding: the colour preview, size label, size bar and colour grid, and every tool
 * icon routed to onViewClicked, which dispatches on view id.
 */
public class PosterEditUpdateTextFragment_ViewBinding<T extends PosterEditUpdateTextFragment> implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * These nine references exist so unbind can remove each listener later; apart from view_color,
   * none of these views has a fragment field, so this is the only handle on them.
   */
  private View viewViewColor;
  private View viewIvLeftAlign;
  private View viewIvCentreAlign;
  private View viewIvRightAlign;
  private View viewIvItalics;
  private View viewIvBold;
  private View viewIvUnderline;
  private View viewIvClose;
  private View viewIvCloseColor;

  public PosterEditUpdateTextFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if view_color is missing; the
    // same view object becomes both viewColor and a click source.
    view = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor' and method 'onViewClicked'");
    target.viewColor = view;
    viewViewColor = view;
    // ButterKnife's debouncing shares one enabled flag across all its listeners and re-enables it
    // with a posted runnable, so a second tap on any bound view before that runnable runs never
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks here; each is cast to the stated class, and a mismatch
    // throws at bind time.
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.sbTextSize = Utils.findRequiredViewAsType(source, R.id.sb_text_size, "field 'sbTextSize'", SeekBar.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    // This icon and the six after it are click sources only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_left_align, "method 'onViewClicked'");
    viewIvLeftAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_centre_align, "method 'onViewClicked'");
    viewIvCentreAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_align, "method 'onViewClicked'");
    viewIvRightAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_italics, "method 'onViewClicked'");
    viewIvItalics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bold, "method 'onViewClicked'");
    viewIvBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_underline, "method 'onViewClicked'");
    viewIvUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_color, "method 'onViewClicked'");
    viewIvCloseColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before listeners are removed; both steps have to finish for the fragment
    // to hold no views after unbinding.
    target.viewColor = null;
    target.tvTextSize = null;
    target.sbTextSize = null;
    target.rvColor = null;
    target.rlColor = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // fragment no longer calls onViewClicked on it.
    viewViewColor.setOnClickListener(null);
    viewViewColor = null;
    viewIvLeftAlign.setOnClickListener(null);
    viewIvLeftAlign = null;
    viewIvCentreAlign.setOnClickListener(null);
    viewIvCentreAlign = null;
    viewIvRightAlign.setOnClickListener(null);
    viewIvRightAlign = null;
    viewIvItalics.setOnClickListener(null);
    viewIvItalics = null;
    viewIvBold.setOnClickListener(null);
    viewIvBold = null;
    viewIvUnderline.setOnClickListener(null);
    viewIvUnderline = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvCloseColor.setOnClickListener(null);
    viewIvCloseColor = null;

    this.target = null;
  }
}
