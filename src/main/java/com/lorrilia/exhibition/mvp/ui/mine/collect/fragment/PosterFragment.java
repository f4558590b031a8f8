/*
 * Shows a two-column grid of poster rows built from a fixed list of four empty strings, with no
 * network request.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterAdapter;

import java.util.ArrayList;
import java.util.List;

public class PosterFragment extends SimpleFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    protected void initView() {
        initRVPoster(recyclerview);
    }

    /**
     * With two columns, the four items fill two rows; nested scrolling is turned off so that a
     * scrolling parent moves the grid as a whole.
     */
    private void initRVPoster(RecyclerView recyclerview) {
        List<String> posterList = new ArrayList<>();
        posterList.add("");
        posterList.add("");
        posterList.add("");
        posterList.add("");
        PosterAdapter posterExhibitionAdapter;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(layoutManager);
       posterExhibitionAdapter = new PosterAdapter(mContext, R.layout.list_item_poster_collect, posterList);
        recyclerview.setAdapter(posterExhibitionAdapter);

    }

    @Override
    protected int getLayoutId() {
        // fragment_collect must contain the recyclerview and refreshLayout ids that
        // PosterFragment_ViewBinding looks up.
        return R.layout.fragment_collect;
    }
}
