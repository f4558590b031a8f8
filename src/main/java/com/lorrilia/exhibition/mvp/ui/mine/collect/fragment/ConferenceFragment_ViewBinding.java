/*
 * Binds ConferenceFragment's recyclerview and refreshLayout fields to views in source, and clears
 * them on unbind. Each instance can be unbound only once.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class ConferenceFragment_ViewBinding<T extends ConferenceFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ConferenceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if R.id.recyclerview or R.id.refreshLayout is absent or
        // has another type, and the message names the field.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so the owner must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.refreshLayout = null;

        // target is cleared last, after the fields, so the null check above catches any repeated
        // call.
        this.target = null;
    }
}
