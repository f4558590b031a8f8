/*
 * Finds the video personal-page fragment's views in the inflated layout and writes them into its
 * fields, then clears those fields when the binding is released. The base list binding is built
 * first and released first, so this class adds only the views the subclass itself declares,
 * covering eight fields. Construction must finish before the fragment touches any of these fields,
 * and after unbind they are null again.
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

public class PersonalPageVideoFragment_ViewBinding<T extends PersonalPageVideoFragment> extends BaseListCustomerFragment_ViewBinding<T> {

    public PersonalPageVideoFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name is used in that error, so the layout must contain all eight
        // ids with matching widget types.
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
        // The target is read into a local before super.unbind() runs, so the nulling below goes
        // through that local rather than through this.target once the parent's release has run.
        PersonalPageVideoFragment target = this.target;
        super.unbind();

        // Nulling these fields drops the fragment's references to the old view tree, so any later
        // use before the next bind sees null.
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
