/*
 * Binds the views of a CardEditActivity layout to that activity's fields and sends taps on the
 * logo image and the update text to its onViewClicked method. The constructor finds each required
 * view in the source view and assigns it to the target. unbind later clears those fields and
 * detaches the two click listeners. So unbind must follow the constructor and may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CardEditActivity_ViewBinding<T extends CardEditActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the logo image.
   */
  private View view2131231244;

  private View view2131232507;

  public CardEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_logo, "field 'ivPic'", ImageView.class);
    view2131231244 = view;
    // The debouncing listener filters repeated taps and passes the tapped view on to the activity,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
    target.etFixphoneNumber = Utils.findRequiredViewAsType(source, R.id.et_fixphone_number, "field 'etFixphoneNumber'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    // The update text both fills a field and takes a click handler, so it is looked up as a plain
    // view first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131232507 = view;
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
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topToolbar = null;
    target.etName = null;
    target.llName = null;
    target.etPhoneNumber = null;
    target.llPhoneNumber = null;
    target.etFixphoneNumber = null;
    target.etEmail = null;
    target.llEmail = null;
    target.etPosition = null;
    target.llPosition = null;
    target.ivPic = null;
    target.tvUpdate = null;

    // Removing the listeners drops the anonymous listeners' references to the target, which unbind
    // has just released.
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131232507.setOnClickListener(null);
    view2131232507 = null;
  }
}
