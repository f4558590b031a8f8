/*
 * Connects CompanyHonorFragment's view fields to the inflated layout and clears them again on
 * unbind. The base binding runs first, then each view is looked up by id and stored in the
 * matching package-private field. findRequiredViewAsType throws, naming the field, if a view is
 * missing or has another type. unbind calls the base unbind and then nulls the same eight fields.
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

public class CompanyHonorFragment_ViewBinding<T extends CompanyHonorFragment> extends BaseListCustomerFragment_ViewBinding<T> {
  public CompanyHonorFragment_ViewBinding(T target, View source) {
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
    // Kept in a local before super.unbind() so the nulling below does not read this.target
    // afterwards.
    CompanyHonorFragment target = this.target;
    super.unbind();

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
