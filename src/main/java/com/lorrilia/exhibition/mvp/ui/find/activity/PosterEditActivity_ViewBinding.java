/*
 * Connects the poster editing screen's layout to its activity. The constructor looks up each
 * required view in the source hierarchy, stores it into the matching field of the target, and
 * sends clicks from eight views to the target's single OnClick method. Four of those clickable
 * views also have target fields. The other four are held only in this binder's view fields, so
 * their listeners can be detached later. unbind nulls every target field, removes all eight
 * listeners and drops the target; a second call throws IllegalStateException.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PosterEditActivity_ViewBinding<T extends PosterEditActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a later unbind uses that null to detect
   * a repeated call.
   */
  protected T target;

  /**
   * Each of these View fields keeps one clicked view so unbind can clear its listener, including
   * views that have no field on the target.
   */
  private View view2131296406;

  private View view2131297112;

  private View view2131297100;

  private View view2131296977;

  private View view2131296974;

  private View view2131296975;

  private View view2131296973;

  private View view2131296972;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws at bind time
   * instead of leaving a null field. The error message names the field or method given in the
   * description string.
   */
  public PosterEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // For a view that is both a field and a click target, the view is fetched once, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296406 = view;
    // All eight listeners call one OnClick method, so the activity has to tell the buttons apart
    // by the view passed in. The debouncing listener ignores a further click that arrives before
    // the previous one has been let through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'OnClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'OnClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'OnClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'lTop'", LinearLayout.class);
    target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rlPoster'", FrameLayout.class);
    // The R.id.frame_container view goes into the field named frameBottom; the id and the field
    // name differ.
    target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameBottom'", FrameLayout.class);
    // This view and the next three get a click listener but no target field; only the binder's
    // view fields reference them.
    view = Utils.findRequiredView(source, R.id.ll_update_text, "method 'OnClick'");
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pic, "method 'OnClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_text, "method 'OnClick'");
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_pic, "method 'OnClick'");
    view2131296972 = view;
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
    // target is nulled at the end of unbind, so a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvSave = null;
    target.lTop = null;
    target.rlPoster = null;
    target.frameBottom = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, which capture the target activity.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;

    this.target = null;
  }
}
