/*
 * Binds a HomeThreedFragment's banner, list, refresh layout and empty-state fields to views found
 * under the given root, and forwards debounced taps on the reload view to the fragment's
 * onViewClicked. The constructor does every lookup at once, and each throws if its id is missing
 * or the view has another type. unbind reverses this by nulling the fragment's fields and
 * detaching the click listener, and it may run only once.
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

public class HomeThreedFragment_ViewBinding<T extends HomeThreedFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can take the click listener back off the reload view.
     */
    private View view2131232420;

    public HomeThreedFragment_ViewBinding(final T target, View source) {
        this.target = target;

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
        // A second unbind finds target already null and throws instead of clearing twice.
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
