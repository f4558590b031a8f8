/*
 * Connects PersonalPageContactFragment's fields to the views of its inflated layout and wires up
 * click handling. The constructor looks up each view by id and assigns it into the target, and
 * unbind undoes all of it. The four social icons are also kept in private fields so their
 * listeners can be detached later, and each listener forwards the tapped view to the fragment's
 * onViewClicked. The required lookups fail if a view is missing or has the wrong type, so the
 * layout must contain every listed id.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PersonalPageContactFragment_ViewBinding<T extends PersonalPageContactFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it for null to detect a second call.
   */
  protected T target;

  private View ivFaceBookView;
  private View ivTwitterView;
  private View ivWeiboView;
  private View ivYoutbView;

  /**
   * source is the root of the fragment's inflated layout. Each assignment below overwrites the
   * matching package-private field on target.
   */
  public PersonalPageContactFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    // Click-bound views are first found as a plain View, then cast, then kept in a private field.
    // The description string names both the field and the method, so a lookup failure mentions
    // both.
    view = Utils.findRequiredView(source, R.id.iv_face_book, "field 'ivFaceBook' and method 'onViewClicked'");
    target.ivFaceBook = Utils.castView(view, R.id.iv_face_book, "field 'ivFaceBook'", ImageView.class);
    ivFaceBookView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_twitter, "field 'ivTwitter' and method 'onViewClicked'");
    target.ivTwitter = Utils.castView(view, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
    ivTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onViewClicked'");
    target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    ivWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_youtb, "field 'ivYoutb' and method 'onViewClicked'");
    target.ivYoutb = Utils.castView(view, R.id.iv_youtb, "field 'ivYoutb'", ImageView.class);
    ivYoutbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.ivOfficialAccount = Utils.findRequiredViewAsType(source, R.id.iv_official_account, "field 'ivOfficialAccount'", ImageView.class);
    target.rlOfficialAccount = Utils.findRequiredViewAsType(source, R.id.rl_official_account, "field 'rlOfficialAccount'", LinearLayout.class);
    target.ivMiniProgram = Utils.findRequiredViewAsType(source, R.id.iv_mini_program, "field 'ivMiniProgram'", ImageView.class);
    target.rlMiniProgram = Utils.findRequiredViewAsType(source, R.id.rl_mini_program, "field 'rlMiniProgram'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every target field is nulled, so the fragment keeps no references into a destroyed view
    // hierarchy.
    target.rlContact = null;
    target.tvTitle = null;
    target.tvCompanyName = null;
    target.ivCompanyIcon = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvContactEmail = null;
    target.tvContactAddress = null;
    target.ivFaceBook = null;
    target.ivTwitter = null;
    target.ivWeibo = null;
    target.ivYoutb = null;
    target.ivOfficialAccount = null;
    target.rlOfficialAccount = null;
    target.ivMiniProgram = null;
    target.rlMiniProgram = null;

    // Listeners are removed from the stored views because those views can outlive the binding and
    // would otherwise still call into the fragment.
    ivFaceBookView.setOnClickListener(null);
    ivFaceBookView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
    ivWeiboView.setOnClickListener(null);
    ivWeiboView = null;
    ivYoutbView.setOnClickListener(null);
    ivYoutbView = null;

    // Cleared last, so the check at the top of unbind treats this binding as spent.
    this.target = null;
  }
}
