/*
 * ButterKnife binding: finds ll_root and top_toolbar in the source view and writes them into the
 * activity's package-visible fields, and unbind clears them again.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class CompanyPartnersActivity_ViewBinding<T extends CompanyPartnersActivity> implements Unbinder {
    protected T target;

    public CompanyPartnersActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.topToolbar = null;

    }
}
