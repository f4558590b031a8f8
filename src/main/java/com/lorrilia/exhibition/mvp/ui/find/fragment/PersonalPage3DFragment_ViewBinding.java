/*
 * Attaches PersonalPage3DFragment's eight view fields to the layout after the base list fragment
 * binding has run, and detaches them after the base unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment_ViewBinding;

public class PersonalPage3DFragment_ViewBinding<T extends PersonalPage3DFragment> extends BaseListCustomerFragment_ViewBinding<T> {
  public PersonalPage3DFragment_ViewBinding(T target, View source) {
    // super runs before the lookups below, so the base fields are bound first;
    // findRequiredViewAsType throws when an id is absent from source or the view has a different
    // class.
    super(target, source);

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataContent = Utils.findRequiredViewAsType(source, R.id.tv_no_data_content, "field 'tvNoDataContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held in a local because the fields are cleared after super.unbind(), whatever the parent
    // does with this.target.
    T target = this.target;
    super.unbind();

    // Each field is nulled so that the fragment no longer references views from the destroyed
    // layout.
    target.llRoot = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivNoContent = null;
    target.tvReload = null;
    target.noData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataContent = null;
  }
}
