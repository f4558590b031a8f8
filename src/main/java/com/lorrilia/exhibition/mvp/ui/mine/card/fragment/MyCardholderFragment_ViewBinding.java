/*
 * Binds MyCardholderFragment's search bar, list, refresh and empty-state views, routing clicks on
 * the search box to onViewClicked. It extends the base list fragment's binding, so the base binds
 * its views first and then this class binds the fragment's own fields. unbind reverses this: the
 * base unbinds first, then this class clears its fields and detaches the search listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class MyCardholderFragment_ViewBinding<T extends MyCardholderFragment> extends BaseListFragment_ViewBinding<T> {
    /**
     * Holds the search box only so unbind can remove its click listener.
     */
    private View view2131231018;

    public MyCardholderFragment_ViewBinding(final T target, View source) {
        // The base binding runs first, so its lookups fail before any of the fragment's own fields
        // are set if a base id is missing.
        super(target, source);

        View view;
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
        // The search box is both a typed field and a click source, so it is looked up once, cast,
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        view2131231018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment handles only the search box id in onViewClicked; any other id falls
                // through to its default case.
                target.onViewClicked(v);
            }
        });
        target.tvcancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvcancle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind, so the clearing below uses this local even if the base clears
        // its own reference.
        T target = this.target;
        super.unbind();

        target.layoutSearch = null;
        target.llRoot = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
        target.etSearch = null;
        target.tvcancle = null;

        // Removing the listener stops the search box from holding the fragment through the
        // anonymous listener.
        view2131231018.setOnClickListener(null);
        view2131231018 = null;
    }
}
