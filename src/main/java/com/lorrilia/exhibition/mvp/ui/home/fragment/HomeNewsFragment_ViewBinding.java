/*
 * Connects HomeNewsFragment's banner, list, refresh layout and empty-state fields to views in the
 * source layout, and routes reload clicks to onViewClicked. unbind nulls the fields and clears the
 * listener. The constructor must run before unbind, which may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;

public class HomeNewsFragment_ViewBinding<T extends HomeNewsFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the reload view's click listener.
     */
    private View view2131232420;

    public HomeNewsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws when the id is not in source or the view's type does not match.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvCareful = Utils.findRequiredViewAsType(source, R.id.rv_careful, "field 'rvCareful'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
        // A repeated unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.banner = null;
        target.rvCareful = null;
        target.refreshLayout = null;
        target.noData = null;

        view2131232420.setOnClickListener(null);
        view2131232420 = null;

        this.target = null;
    }
}
