/*
 * Looks up the fragment's list, refresh layout, reload text and empty-state views by id in source,
 * after the base binding, and assigns them to the fragment's fields. Each findRequiredViewAsType
 * call throws if the view is missing or of another type. unbind clears these four fields after the
 * base unbind.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class AllLiveForecast_ViewBinding<T extends AllLiveForecast> extends BaseListFragment_ViewBinding<T> {
    public AllLiveForecast_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields below are cleared without reading this.target after
        // super.unbind().
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvReload = null;
        target.noData = null;
    }
}
