/*
 * Shows two placeholder lists through ProjectCaseAdapter with the list_item_service_child row: a
 * two-column grid and a vertical list, each filled with four empty strings.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ProjectCaseAdapter;
import com.lorrilia.exhibition.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程案例: 热门案例 + 品牌案例 (占位列表, 同 ConstructFragment)
 */
public class ProjectCaseFragment extends SimpleFragment {
    /**
     * initView dereferences both lists, so they must be assigned before it runs.
     */
    MaxRecyclerView rvHot;
    MaxRecyclerView rvBrand;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_project_case;
    }

    @Override
    protected void initView() {
        List<String> hot = new ArrayList<>();
        List<String> brand = new ArrayList<>();
        // Four entries per list; in the two-column grid that makes two rows of two.
        for (int i = 0; i < 4; i++) {
            hot.add("");
            brand.add("");
        }
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvHot.setAdapter(new ProjectCaseAdapter(mContext, R.layout.list_item_service_child, hot));
        rvBrand.setNestedScrollingEnabled(false);
        rvBrand.setLayoutManager(new LinearLayoutManager(mContext));
        rvBrand.setAdapter(new ProjectCaseAdapter(mContext, R.layout.list_item_service_child, brand));
    }
}
