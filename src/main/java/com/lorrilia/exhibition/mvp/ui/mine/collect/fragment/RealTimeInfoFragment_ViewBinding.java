/*
 * Binds RealTimeInfoFragment's recyclerview and refreshLayout fields from the source view and
 * stores the fragment as target. unbind sets both fields to null and then clears target, so any
 * call after the first one throws.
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

public class RealTimeInfoFragment_ViewBinding<T extends RealTimeInfoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RealTimeInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
