/*
 * Favourites tab for construction projects. initView builds four empty strings and shows them in a
 * single vertical column. It uses the home package's ConstructAdapter with the
 * list_item_service_child row layout. The shared fragment_collect layout supplies the list and
 * refresh views.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ConstructAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏-工程项目: 与首页工程项目相同的列表
 */
public class ConstructFragment extends SimpleFragment {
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
        // The four entries become four stacked rows.
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        // Nested scrolling is turned off so the list does not send its scroll events to an
        // enclosing scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and the row layout both come from the home screen's project list, not from
        // the collect package.
        recyclerview.setAdapter(new ConstructAdapter(mContext, R.layout.list_item_service_child, list));
    }
}
