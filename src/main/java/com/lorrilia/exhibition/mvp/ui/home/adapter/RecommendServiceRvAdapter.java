/*
 * Binds each row, inflated from the layout id passed in, by configuring the nested RecyclerView
 * rv_news_child inside it as a vertical linear list.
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

public class RecommendServiceRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;

    public RecommendServiceRvAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_news_child);
        initRecyclerView(recyclerView);
    }

    /**
     * Each bind builds a fresh LinearLayoutManager from the base adapter's mContext and replaces
     * whatever manager a recycled row carried.
     */
    private void initRecyclerView(RecyclerView rv) {
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // With nested scrolling disabled, the child list does not scroll independently inside the
        // parent list.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(layoutManager);

    }
}
