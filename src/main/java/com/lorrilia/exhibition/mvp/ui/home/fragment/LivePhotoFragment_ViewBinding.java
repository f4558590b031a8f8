/*
 * Attaches a LivePhotoFragment's list, no-content image, reload text, empty-state and refresh
 * layout fields to views under the given root. Debounced taps on the reload view go to the
 * fragment's no-argument onViewClicked. Each lookup throws if the id is absent or the view has the
 * wrong type. unbind nulls every bound field, removes the click listener and drops the fragment; a
 * second call throws.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class LivePhotoFragment_ViewBinding<T extends LivePhotoFragment> implements Unbinder {
    protected T target;

    private View view2131232420;

    public LivePhotoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvExhibitors = Utils.findRequiredViewAsType(source, R.id.rv_exhibitors, "field 'rvExhibitors'", RecyclerView.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        // The reload view is looked up once and serves both as the click target and, after a
        // checked cast to TextView, as the tvReload field.
        view2131232420 = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view2131232420, R.id.tv_reload, "field 'tvReload'", TextView.class);
        view2131232420.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvExhibitors = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
        target.refreshLayout = null;

        // Removes the listener so the view no longer reaches the fragment through it.
        view2131232420.setOnClickListener(null);
        view2131232420 = null;

        this.target = null;
    }
}
