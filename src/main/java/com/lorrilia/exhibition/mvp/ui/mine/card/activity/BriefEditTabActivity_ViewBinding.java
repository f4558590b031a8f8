/*
 * Connects BriefEditTabActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward the submit button
 * and both language rows to onViewClicked. unbind() reverses this by clearing the fields and
 * detaching the listeners, and it can succeed only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.XCFlowLayout;

public class BriefEditTabActivity_ViewBinding<T extends BriefEditTabActivity> implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View tvUpdateView;

  private View rlChineseView;

  private View rlEnglishView;

  public BriefEditTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type. The quoted text names the field in that error.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
    target.tvChineseTab = Utils.findRequiredViewAsType(source, R.id.tv_chinese_tab, "field 'tvChineseTab'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    target.tvEnglishTab = Utils.findRequiredViewAsType(source, R.id.tv_english_tab, "field 'tvEnglishTab'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // tv_update is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBrief = Utils.findRequiredViewAsType(source, R.id.ed_brief, "field 'edBrief'", EditText.class);
    target.edTag = Utils.findRequiredViewAsType(source, R.id.ed_tag, "field 'edTag'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", XCFlowLayout.class);
    // The two language rows have no field; they are looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.rl_chinese, "method 'onViewClicked'");
    rlChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_english, "method 'onViewClicked'");
    rlEnglishView = view;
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
    // A second call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvChinese = null;
    target.tvChineseTab = null;
    target.tvEnglish = null;
    target.tvEnglishTab = null;
    target.tvBrief = null;
    target.tvTag = null;
    target.tvUpdate = null;
    target.edBrief = null;
    target.edTag = null;
    target.flowLayout = null;

    // The listeners are removed so that the views no longer hold the anonymous classes that
    // reference the activity.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    rlChineseView.setOnClickListener(null);
    rlChineseView = null;
    rlEnglishView.setOnClickListener(null);
    rlEnglishView = null;

    this.target = null;
  }
}
