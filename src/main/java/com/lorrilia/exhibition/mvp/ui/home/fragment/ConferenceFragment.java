/*
 * Home tab that shows an auto-playing image banner above a two-column grid, inside a
 * pull-to-refresh layout. initView sets up the refresh handlers, starts the banner and fills the
 * grid, all from fixed in-code data. The banner gets three entries that are one image address
 * repeated, and the grid gets four empty strings. Refresh and load-more fetch nothing: each waits
 * one second, then ends its animation. Views are bound in onCreateView and released in
 * onDestroyView through the same Unbinder.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.home.activity.ConferenceDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ConferenceAdapter;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConferenceFragment extends SimpleFragment {
    /**
     * Set by the view binding and set back to null on unbind.
     */
    Banner banner;
    MaxRecyclerView rvHot;
    SmartRefreshLayout refreshLayout;
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conference;
    }

    @Override
    protected void initView() {
        initRefreshLayout();
        initBanner();
        initRVConference(rvHot);
    }

    /**
     * Each list entry becomes one cell, so four entries give two rows of two. Nested scrolling is
     * off so the grid moves with its scrolling parent instead of scrolling on its own.
     */
    private void initRVConference(RecyclerView rv) {
        rv.setFocusable(false);
        rv.setNestedScrollingEnabled(false);
        List<String> lists = new ArrayList<>();
        lists.add("");
        lists.add("");
        lists.add("");
        lists.add("");
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.setNestedScrollingEnabled(false);
        ConferenceAdapter mainStoreAdapter = new ConferenceAdapter(mContext, R.layout.list_item_conference, lists);
        rv.setAdapter(mainStoreAdapter);

        // Every cell opens the same detail screen; the position is not passed on.
        mainStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConferenceDetailActivity.open(mContext);
            }
        });
    }

    private void initBanner() {
        List<String> list = new ArrayList<>();
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584527394705&di=274ba65aab94d2a18d4d45d0749f6dfc&imgtype=0&src=http%3A%2F%2Fdik.img.kttpdq.com%2Fpic%2F19%2F12653%2F4ecbe8483544273e_1440x900.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584527394705&di=274ba65aab94d2a18d4d45d0749f6dfc&imgtype=0&src=http%3A%2F%2Fdik.img.kttpdq.com%2Fpic%2F19%2F12653%2F4ecbe8483544273e_1440x900.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584527394705&di=274ba65aab94d2a18d4d45d0749f6dfc&imgtype=0&src=http%3A%2F%2Fdik.img.kttpdq.com%2Fpic%2F19%2F12653%2F4ecbe8483544273e_1440x900.jpg");
        // All three entries share one address, so the banner cycles the same image three times,
        // one every 3000 ms.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public void initRefreshLayout() {
        // The delayed runnable finishes the layout passed to the callback, not the refreshLayout
        // field, so it still works after unbind has nulled the field.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {//1000为刷新时长
                    @Override
                    public void run() {
                        isRefresh = true;
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more works the same way: nothing is appended and the footer closes after one
        // second.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        refreshlayout.finishLoadMore();
                    }
                }, 1000);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding fills banner, rvHot and refreshLayout; it must happen before any of them is
        // used.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind without a new bind throws IllegalStateException, so this must run once
        // per created view.
        unbinder.unbind();
    }
}
