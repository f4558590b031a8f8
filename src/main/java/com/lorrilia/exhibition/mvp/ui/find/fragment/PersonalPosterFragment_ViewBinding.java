/*
 * Binds the poster fragment's three view fields and a debounced click on tv_reload, and undoes all
 * of it on unbind. The click is forwarded to the fragment's onViewClicked. The binding keeps the
 * target and the clicked view so unbind can detach the listener. A second unbind call throws.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PersonalPosterFragment_ViewBinding<T extends PersonalPosterFragment> implements Unbinder  {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View tvReloadView;

    public PersonalPosterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rvPublishExhibition = Utils.findRequiredViewAsType(source, R.id.rv_publish_exhibition, "field 'rvPublishExhibition'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
        tvReloadView = view;
        // The debouncing listener ignores rapid repeat taps before calling onViewClicked with the
        // tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end of unbind, so a second call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvPublishExhibition = null;
        target.noData = null;
        target.refreshLayout = null;

        // Removing the listener stops the anonymous class from holding the fragment through the
        // view.
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;

        this.target = null;
    }
}
