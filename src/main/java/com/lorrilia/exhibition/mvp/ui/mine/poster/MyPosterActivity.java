/*
 * Opens a screen that lists posters in a RecyclerView through PosterAdapter with the
 * list_item_my_poster row layout; the static open helper starts it from any Context.
 */
package com.lorrilia.exhibition.mvp.ui.mine.poster;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterAdapter;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的海报
 */
public class MyPosterActivity extends SimpleActivity {

    BlackStyleBackTitleBar topToolbar;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;

    public static void open(Context context) {
        IntentUtil.startActivity(context, MyPosterActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_poster;
    }

    @Override
    protected void initView()
    {
        initRVPoster(recyclerview);
    }

    private void initRVPoster(RecyclerView recyclerview)
    {
        // Four empty strings make the adapter show four rows.
        List<String> mData = new ArrayList<>();
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        // With nested scrolling off, the list does not pass its scrolls on to a nested-scrolling
        // parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(new PosterAdapter(mContext, R.layout.list_item_my_poster, mData));
    }
}
