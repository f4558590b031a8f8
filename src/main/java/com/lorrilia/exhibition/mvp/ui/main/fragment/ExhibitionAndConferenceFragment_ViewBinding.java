/*
 * Binds ExhibitionAndConferenceFragment's search text, tab layout and pager from the inflated
 * layout. Clicks on tv_search and on ll_search both go to onViewClicked. The two clicked views are
 * kept in private fields only so unbind can detach their listeners. unbind then nulls the
 * fragment's view fields and rejects a second call.
 */
package com.lorrilia.exhibition.mvp.ui.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;

public class ExhibitionAndConferenceFragment_ViewBinding<T extends ExhibitionAndConferenceFragment> implements Unbinder {
    protected T target;

    private View view2131231301;

    private View view2131232628;

    public ExhibitionAndConferenceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // tv_search is both a field and a click target, so it is found once as a plain View, then
        // cast, and the same reference gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131232628 = view;
        // DebouncingOnClickListener drops a rapid repeat click, so one tap opens SearchActivity
        // once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // ll_search has no field in the fragment. Its reference lives only in this binding, for
        // unbind.
        view2131231301 = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        view2131231301.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSearch = null;
        target.tabLayout = null;
        target.viewpager = null;

        // The anonymous listeners capture target, so clearing them stops the old views from
        // keeping the fragment reachable.
        view2131231301.setOnClickListener(null);
        view2131231301 = null;
        view2131232628.setOnClickListener(null);
        view2131232628 = null;

        this.target = null;
    }
}
