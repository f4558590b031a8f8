/*
 * Binds the root layout, the list and the top detail layout of a PersonalPageMainFragment, and
 * routes clicks on the chat and walk views to its onViewClicked. The listeners are
 * DebouncingOnClickListener, which drops a click arriving right after another. The two clicked
 * views are kept so that unbind can detach them, and a second unbind throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.TopDetailLayout2;

public class PersonalPageMainFragment_ViewBinding<T extends PersonalPageMainFragment> implements Unbinder {
  protected T target;

  private View viewRlChat;

  private View viewRlWalk;

  public PersonalPageMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // rvCloudEnterPrise is looked up by the generic recyclerView id, not by a dedicated one.
    target.rvCloudEnterPrise = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCloudEnterPrise'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", TopDetailLayout2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_chat, "method 'onViewClicked'");
    viewRlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_walk, "method 'onViewClicked'");
    viewRlWalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRoot = null;
    target.rvCloudEnterPrise = null;
    target.layoutTop = null;

    // Detaching the listeners drops the anonymous classes' hold on the target fragment.
    viewRlChat.setOnClickListener(null);
    viewRlChat = null;
    viewRlWalk.setOnClickListener(null);
    viewRlWalk = null;

    // Clearing target is what makes a repeated unbind throw above.
    this.target = null;
  }
}
