/*
 * Binds each row, inflated from the layout id passed in, by preparing the nested RecyclerView
 * rv_news_child inside it with a vertical linear layout.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendNewsRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;

    public RecommendNewsRvAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_news_child);
        initRecyclerView(recyclerView);
    }

    /**
     * A new LinearLayoutManager is built from the base adapter's mContext on each bind, replacing
     * any manager that a recycled row held.
     */
    private void initRecyclerView(RecyclerView rv) {
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Nested scrolling is switched off so the inner list moves with the outer one instead of
        // scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(layoutManager);
    }
}
