/*
 * Wires ModleDetailActivity to its layout. The constructor finds each view by id in source, checks
 * its type, stores it in the matching activity field and attaches click listeners to the three
 * tappable views, all of which call onViewClicked. Those three views are also kept here so unbind
 * can detach their listeners before dropping every reference. The binding is one-shot: unbind
 * clears target, and a second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.TopDetailLayout;

public class ModleDetailActivity_ViewBinding<T extends ModleDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; cleared by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View designerHomeView;

  private View ivBackView;

  private View tvDownView;

  public ModleDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTtitle01 = Utils.findRequiredViewAsType(source, R.id.tv_ttitle_01, "field 'tvTtitle01'", TextView.class);
    View view;
    // tv_designer_home is both a field and a click target, so it is found once, cast for the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_designer_home, "field 'tvDesignerHome' and method 'onViewClicked'");
    target.tvDesignerHome = Utils.castView(view, R.id.tv_designer_home, "field 'tvDesignerHome'", TextView.class);
    designerHomeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession;
    // onViewClicked then switches on the view id to tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLength'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvDicKaiKou = Utils.findRequiredViewAsType(source, R.id.tv_dic_kai_kou, "field 'tvDicKaiKou'", TextView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.tvSoftVersion = Utils.findRequiredViewAsType(source, R.id.tv_soft_version, "field 'tvSoftVersion'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.iv, "field 'userIcon'", ImageView.class);
    target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'topDetailLayout'", TopDetailLayout.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_down_num, "field 'tvDownNum'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // iv_back and tv_down have no fields, only listeners, so just the views are kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onViewClicked'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked before anything else so a repeated unbind fails instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's hold on the view tree through them.
    target.rlRoot = null;
    target.banner = null;
    target.tvTtitle01 = null;
    target.tvDesignerHome = null;
    target.tvIndustry = null;
    target.tvArea = null;
    target.tvHeight = null;
    target.tvLength = null;
    target.tvFileSize = null;
    target.tvDicKaiKou = null;
    target.tvLight = null;
    target.tvSoftVersion = null;
    target.tvUploadTime = null;
    target.tvOriginPrice = null;
    target.tvMaterial = null;
    target.userIcon = null;
    target.tvGoodAt = null;
    target.tvCompanyName = null;
    target.llPeriod = null;
    target.llBottom = null;
    target.topDetailLayout = null;
    target.tvLookNum = null;
    target.tvCollectNum = null;
    target.tvDownNum = null;
    target.llTitle = null;

    // Listeners are detached first because they still reach target and would keep it reachable
    // from the views.
    designerHomeView.setOnClickListener(null);
    designerHomeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;

    // Cleared last, marking this binding as used up.
    this.target = null;
  }
}
