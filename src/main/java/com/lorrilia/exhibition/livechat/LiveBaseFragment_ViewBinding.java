/*
 * Binds a LiveBaseFragment's view fields to views looked up by id inside a source view, and hooks
 * a debounced click on the comment image to the fragment's onCommentImageClick. The constructor
 * does every lookup at once and stores the clickable view. unbind undoes this by clearing the
 * fields and the listener, and it may run only once.
 */
package com.lorrilia.exhibition.livechat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class LiveBaseFragment_ViewBinding<T extends LiveBaseFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View view2131230897;

  public LiveBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is absent or the view has another type, so a
    // layout without any of these views fails here.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", RoomMessagesView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", SingleBarrageView.class);
    view2131230897 = Utils.findRequiredView(source, R.id.comment_image, "method 'onCommentImageClick'");
    view2131230897.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCommentImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageView = null;
    target.bottomBar = null;
    target.usernameView = null;
    target.toolbar = null;
    target.barrageView = null;

    // Clearing the listener drops the anonymous class, which holds a reference to target.
    view2131230897.setOnClickListener(null);
    view2131230897 = null;

    this.target = null;
  }
}
