/*
 * Connects BriefEditFragment's view fields to the views with matching ids in an inflated layout
 * and detaches them again; the fragment keeps the instance as its Unbinder.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.XCFlowLayout;

public class BriefEditFragment_ViewBinding<T extends BriefEditFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: an id missing from source, or a view of another type, makes the
   * constructor fail before the fragment can use the field.
   */
  public BriefEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.edBrief = Utils.findRequiredViewAsType(source, R.id.ed_brief, "field 'edBrief'", EditText.class);
    target.edTag = Utils.findRequiredViewAsType(source, R.id.ed_tag, "field 'edTag'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", XCFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBrief = null;
    target.tvTag = null;
    target.topToolbar = null;
    target.tvUpdate = null;
    target.edBrief = null;
    target.edTag = null;
    target.flowLayout = null;

    // Dropping the target reference leaves the binding holding no fragment and marks it as spent.
    this.target = null;
  }
}
