/*
 * Connects RegistIndustryActivity to its views. The constructor stores topToolbar and
 * tvCompanyChose in the activity and attaches debounced listeners to tv_company_chose, btn_next
 * and tv_action, each forwarding the clicked view to onViewClicked. The three clicked views are
 * held here so unbind can remove their listeners before clearing the fields and the target.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class RegistIndustryActivity_ViewBinding<T extends RegistIndustryActivity> implements Unbinder{

    /**
     * Non-null from construction until unbind; the anonymous listeners capture the constructor's
     * target parameter, not this field.
     */
    protected T target;
    private View view2131230843;
    private View view2131232122;
    private View view2131232028;

    public RegistIndustryActivity_ViewBinding(final T target, View source){
        this.target=target;
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);

        // tv_company_chose is both a field and a click source, so one lookup serves both the cast
        // field and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_company_chose, "field 'tvCompanyChose' and method 'onViewClicked'");
        target.tvCompanyChose = Utils.castView(view, R.id.tv_company_chose, "field 'tvCompanyChose'", TextView.class);
        view2131232122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_next and tv_action have no fields; they are looked up only to send clicks to
        // onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
        view2131232028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topToolbar = null;
        target.tvCompanyChose = null;
        view2131232122.setOnClickListener(null);
        view2131232122 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131232028.setOnClickListener(null);
        view2131232028 = null;
        this.target = null;
    }
}
