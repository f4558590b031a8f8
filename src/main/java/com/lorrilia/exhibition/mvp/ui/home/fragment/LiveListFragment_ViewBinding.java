/*
 * Fills a LiveListFragment's refresh layout, list and empty-state fields from the given root view,
 * and sends debounced taps on the reload view to onViewClicked. Each lookup throws if the id is
 * missing or the view has another type. unbind clears those fields, detaches the listener and
 * drops the fragment, and it throws if called a second time.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class LiveListFragment_ViewBinding<T extends LiveListFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the listener set on the reload view.
     */
    private View view2131232420;

    public LiveListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvLivelist = Utils.findRequiredViewAsType(source, R.id.rv_livelist, "field 'rvLivelist'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
        view2131232420 = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
        view2131232420.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise null fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.rvLivelist = null;
        target.noData = null;

        view2131232420.setOnClickListener(null);
        view2131232420 = null;

        this.target = null;
    }
}
