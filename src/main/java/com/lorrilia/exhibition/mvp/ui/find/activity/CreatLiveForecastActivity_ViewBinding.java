/*
 * Connects the views of an inflated layout to the fields of a CreatLiveForecastActivity and sends
 * clicks on six of them to the activity's OnClick method. The constructor looks up each required
 * view by id in the source view and casts it to the field's type. For each clickable view, it also
 * keeps its own private reference. unbind reverses the work in a fixed order: it clears the
 * activity's fields, then detaches the listeners through those private references, then drops the
 * activity. A binding can therefore be unbound only once.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CreatLiveForecastActivity_ViewBinding<T extends CreatLiveForecastActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and a later unbind uses that null to
   * detect that it has already run.
   */
  protected T target;

  /**
   * A private copy of the clickable view. unbind nulls target.ll02 before it removes listeners, so
   * this copy is what lets the listener still be detached. The same holds for ll03 to ll05, tvNext
   * and image.
   */
  private View ll02;

  private View ll03;

  private View ll04;

  private View ll05;

  private View tvNext;

  private View image;

  public CreatLiveForecastActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing from the source or if the
    // view has another type. The quoted text names the field in that error message.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.tvContactInfoStar = Utils.findRequiredViewAsType(source, R.id.tv_contact_info_star, "field 'tvContactInfoStar'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    // The lookup and the cast are split here so that the raw view can be stored and given a
    // listener as well as assigned to the field.
    view = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'OnClick'");
    target.ll02 = Utils.castView(view, R.id.ll_02, "field 'll02'", LinearLayout.class);
    ll02 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until a re-enable step,
    // posted after the first click, has run on the main thread. A double tap therefore reaches
    // OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_03, "field 'll03' and method 'OnClick'");
    target.ll03 = Utils.castView(view, R.id.ll_03, "field 'll03'", LinearLayout.class);
    ll03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_04, "field 'll04' and method 'OnClick'");
    target.ll04 = Utils.castView(view, R.id.ll_04, "field 'll04'", LinearLayout.class);
    ll04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_05, "field 'll05' and method 'OnClick'");
    target.ll05 = Utils.castView(view, R.id.ll_05, "field 'll05'", LinearLayout.class);
    ll05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    // The field log is bound to the view whose id is logo, and that view must be a TextView.
    target.log = Utils.findRequiredViewAsType(source, R.id.logo, "field 'log'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The image view is bound last and also reports to OnClick, so OnClick must tell callers apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'OnClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    image = view;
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
    // A second unbind, or one on a binding already cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topToolbar = null;
    target.llAdd = null;
    target.rlImage = null;
    target.etName = null;
    target.ll01 = null;
    target.tvContactInfoStar = null;
    target.tvChannel = null;
    target.ll02 = null;
    target.tvStartTime = null;
    target.ll03 = null;
    target.tvEndTime = null;
    target.ll04 = null;
    target.tvGoods = null;
    target.ll05 = null;
    target.etNotice = null;
    target.tvAppraise = null;
    target.log = null;
    target.tvNext = null;
    target.image = null;

    // The listeners are removed after the activity's fields are cleared, which is why the private
    // copies are used here.
    ll02.setOnClickListener(null);
    ll02 = null;
    ll03.setOnClickListener(null);
    ll03 = null;
    ll04.setOnClickListener(null);
    ll04 = null;
    ll05.setOnClickListener(null);
    ll05 = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
    image.setOnClickListener(null);
    image = null;

    this.target = null;
  }
}
