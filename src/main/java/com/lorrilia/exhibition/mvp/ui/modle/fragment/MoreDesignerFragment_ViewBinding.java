/*
 * Looks up four views in the fragment's layout by resource id and stores them in the fragment's
 * fields, after the parent binding has bound its own views. unbind clears them again, so the
 * fields hold views only between construction and unbind.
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

public class MoreDesignerFragment_ViewBinding<T extends MoreDesignerFragment> extends BaseListFragment_ViewBinding<T> {
    public MoreDesignerFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws, naming the quoted field, if source lacks the id or the view is of
        // another class, so binding fails at once instead of leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Target is kept in a local before super.unbind() so these fields can still be cleared
        // even if the parent resets its own reference.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvReload = null;
        target.noData = null;
    }
}
