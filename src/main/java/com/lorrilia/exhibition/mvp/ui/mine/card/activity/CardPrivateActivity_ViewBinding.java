/*
 * Looks up the three privacy switches by id in the source view and assigns them to a
 * CardPrivateActivity. unbind nulls them and the target, and a second unbind throws. No listeners
 * are set here; the activity attaches its own checked-change listeners.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class CardPrivateActivity_ViewBinding<T extends CardPrivateActivity> implements Unbinder {
  protected T target;

  public CardPrivateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.isSecret = Utils.findRequiredViewAsType(source, R.id.is_secret, "field 'isSecret'", Switch.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", Switch.class);
    target.isSerach = Utils.findRequiredViewAsType(source, R.id.is_serach, "field 'isSerach'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.isSecret = null;
    target.isAgree = null;
    target.isSerach = null;

    this.target = null;
  }
}
