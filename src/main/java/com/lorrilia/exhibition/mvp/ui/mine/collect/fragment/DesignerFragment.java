/*
 * Favourites tab for designers. initView fills a vertical list with four empty strings and gives
 * them to DesignerAdapter with the designer row layout. It uses the same fragment_collect layout
 * as the other favourites tabs.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.mine.collect.adapter.DesignerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏-设计师: 设计师列表
 */
public class DesignerFragment extends SimpleFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initView() {
        // 占位条目, 适配器不读条目内容
        List<String> list = new ArrayList<>();
        // Four entries, so four designer rows are drawn.
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        // Nested scrolling is disabled so the list does not pass its scroll events to an enclosing
        // scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        // A vertical LinearLayoutManager places one designer per row.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(new DesignerAdapter(mContext, R.layout.list_item_collect_designer, list));
    }
}
