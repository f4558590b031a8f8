/*
 * Binds CollectCloudSystemFragment's five @BindView fields to views in the inflated layout after
 * the base binding runs, and sets them back to null on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class CollectCloudSystemFragment_ViewBinding<T extends CollectCloudSystemFragment> extends BaseListFragment_ViewBinding<T> {

    @UiThread
    public CollectCloudSystemFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if its id is missing from source or the view has another type, and
        // the error message names the field, e.g. "field 'recyclerView'".
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind() because the base unbind may clear
        // this.target. The fields are then set to null so the fragment holds no view references
        // after unbinding.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
    }
}
