/*
 * Fills the eight view fields declared by PersonalPageConditionFragment2, on top of what the base
 * list fragment's binding fills. The constructor lets the base bind its views first, then finds
 * each id in source with a required lookup, so a missing or wrongly typed view fails at bind time.
 * unbind runs the base unbind and then nulls these eight fields.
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

public class PersonalPageConditionFragment2_ViewBinding<T extends PersonalPageConditionFragment2> extends BaseListCustomerFragment_ViewBinding<T> {


  public PersonalPageConditionFragment2_ViewBinding(T target,
                                                    View source) {
    // The base binding runs first, so its views are attached before these lookups.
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
    // The target is copied into a local before super.unbind runs, so the nulling below does not
    // depend on what the base leaves in this.target.
    PersonalPageConditionFragment2 target = (PersonalPageConditionFragment2) this.target;
    super.unbind();

    // These fields are cleared only after the base unbind returns, so a base call that throws
    // leaves them set.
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
