/*
 * Binds ExhibitionFragment's six @BindView fields, including the ll_root container, to views in
 * source after the base binding runs, and sets them back to null on unbind.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class ExhibitionFragment_ViewBinding<T extends ExhibitionFragment> extends BaseListFragment_ViewBinding<T> {
    @UiThread
    public ExhibitionFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Every lookup is required. A missing id or a wrong view type throws an exception that
        // names the field, e.g. "field 'llRoot'".
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind() because the base unbind may clear
        // this.target. The local is then used to null all six fields.
        T target = this.target;
        super.unbind();

        target.llRoot = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
    }
}
