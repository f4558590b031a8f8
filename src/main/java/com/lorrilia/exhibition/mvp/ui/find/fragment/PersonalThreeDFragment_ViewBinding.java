/*
 * Finds the 3D fragment's list, refresh and empty-state views and writes them into its fields,
 * then nulls them on release. The base list binding is built before these lookups and released
 * before the nulling.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class PersonalThreeDFragment_ViewBinding<T extends PersonalThreeDFragment> extends BaseListFragment_ViewBinding<T>{

    public PersonalThreeDFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing or the view is of another type, so the base
        // layout must provide all five ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the fields below are nulled
        // through it rather than through this.target after the parent's release.
        PersonalThreeDFragment target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
    }
}
