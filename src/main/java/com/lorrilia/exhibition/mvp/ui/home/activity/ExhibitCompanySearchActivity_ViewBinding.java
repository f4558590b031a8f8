/*
 * Connects ExhibitCompanySearchActivity's annotated fields to views found under a source view, and
 * sends clicks on the cancel text to the activity's OnClick. The required lookups throw if a view
 * is missing or has the wrong type. unbind reverses all of this, and calling it a second time
 * throws.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.ClearableEditText;

public class ExhibitCompanySearchActivity_ViewBinding<T extends ExhibitCompanySearchActivity> implements Unbinder {
    protected T target;

    /**
     * The cancel view is kept here so that unbind can detach the click listener from it.
     */
    private View tvCancleView;

    public ExhibitCompanySearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'OnClick'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        tvCancleView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // double tap on cancel calls OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run. That is why a second call fails here instead
        // of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.layoutSearch = null;
        target.llSearch = null;
        target.tvCancle = null;
        target.etSearch = null;
        target.recyclerView = null;

        // Removing the listener stops the view from keeping a reference back to the activity after
        // unbinding.
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;

        this.target = null;
    }
}
