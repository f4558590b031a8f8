/*
 * Adds this fragment's four views to the base list binding. The constructor runs the base binding
 * first, then looks up recyclerView, refreshLayout, tvReload and noData as required views. unbind
 * keeps its own reference to the target, taken before super.unbind runs, and uses it afterwards to
 * null the four fields.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class MoreContractorFragment_ViewBinding<T extends MoreContractorFragment> extends BaseListFragment_ViewBinding<T> {
  public MoreContractorFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreContractorFragment target = (MoreContractorFragment) this.target;
    super.unbind();

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvReload = null;
    target.noData = null;
  }
}
