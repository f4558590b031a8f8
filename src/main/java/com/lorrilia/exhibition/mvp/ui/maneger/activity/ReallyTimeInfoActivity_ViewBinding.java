/*
 * Connects ReallyTimeInfoActivity to its layout. The constructor looks up thirteen required views
 * by id inside the given view and stores each, cast to its widget type, in the matching activity
 * field. Some ids differ from the field names: tvTitle comes from tv_title_1, webView from
 * webview_content and topDetailLayout from layout_top. unbind sets all thirteen fields to null and
 * drops the target, so a second unbind call throws IllegalStateException rather than clearing
 * twice.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;

public class ReallyTimeInfoActivity_ViewBinding<T extends ReallyTimeInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup here runs before any activity code reads these fields, and the scroll listener
   * and detail callbacks depend on appbar, toolbar and topDetailLayout being set.
   */
  public ReallyTimeInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webView'", WebView.class);
    target.topDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'topDetailLayout'", TopDetailLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is the only record of the binding, so once it is null the fields are known to be
    // cleared already.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRoot = null;
    target.iv = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvPostName = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.ivBack = null;
    target.webView = null;
    target.topDetailLayout = null;
    target.appbar = null;
    target.toolbar = null;

    this.target = null;
  }
}
