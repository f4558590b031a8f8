/*
 * Connects SubStatiscsFragment to its layout. The constructor first lets the base binding handle
 * the shared list views, then looks up each of this fragment's views by id and stores it in the
 * matching field. unbind runs the base unbind first, then nulls the same fields, so the fragment
 * holds no references to views that no longer exist.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class SubStatiscsFragment_ViewBinding<T extends SubStatiscsFragment> extends BaseListFragment_ViewBinding<T> {
    /**
     * Utils.findRequiredViewAsType throws if an id is missing from the layout or has the wrong
     * view type. The quoted field name is used in that error message.
     */
    public SubStatiscsFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvcancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvcancle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields can still be
        // cleared through it afterwards.
        SubStatiscsFragment target = this.target;
        super.unbind();
        target.llRoot = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
        target.etSearch = null;
        target.tvcancle = null;
    }
}
