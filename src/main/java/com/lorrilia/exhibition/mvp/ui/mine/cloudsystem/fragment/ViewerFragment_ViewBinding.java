/*
 * Connects ViewerFragment to its layout. The base binding runs first, then the fragment's own list
 * views are found by id and assigned. unbind reverses this: the base is unbound first, then each
 * field is set back to null.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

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

public class ViewerFragment_ViewBinding<T extends ViewerFragment> extends BaseListFragment_ViewBinding<T> {
    public ViewerFragment_ViewBinding(T target, View source) {
        // Each lookup throws if the id is missing from the layout or the view has the wrong class.
        super(target, source);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind(), so clearing the fields still works after the base
        // unbinds.
        ViewerFragment target = this.target;
        super.unbind();
        target.llRoot = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
    }
}
