/*
 * Looks up the album fragment's root, grid list, refresh layout and empty-state views by id in
 * source once the base binding has run, and assigns them to the fragment's fields. unbind sets the
 * same eight fields to null after the base unbind.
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

public class CompanyAlbumFragment_ViewBinding<T extends CompanyAlbumFragment> extends BaseListCustomerFragment_ViewBinding<T> {
    public CompanyAlbumFragment_ViewBinding(T target, View source) {
        // The base binding runs first, so the base class's own views are bound before these.
        super(target, source);

        // findRequiredViewAsType throws when an id is absent from the layout or its view has
        // another type, so the layout must hold all eight views.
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
        // Taken before super.unbind() so the clearing below does not read this.target afterward.
        T target = this.target;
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
