/*
 * Binds PosterFragment's recycler view and refresh layout from the source view and keeps the
 * fragment as target. unbind nulls both fields and then clears target, so the binding works only
 * once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PosterFragment_ViewBinding<T extends PosterFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PosterFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.refreshLayout = null;

        // Clearing target is what lets the check above detect a repeated unbind.
        this.target = null;
    }
}
