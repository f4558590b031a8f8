/*
 * Fills a home tab with a carousel and a vertical list from two chained getLocationInfo calls
 * keyed by the main_designer string. Type 0 brings banner data, then type 1, which
 * updateLocationBanner requests as soon as the banner response arrives. The list response replaces
 * mData in place and shows or hides the no-data layout. Loads start from lazyLoadData, a
 * pull-to-refresh delayed by 1000 ms, or a tap on the reload view.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.HomeHallContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.HomeHallPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.HomeHallAdapter;
import com.lorrilia.exhibition.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-展厅
 */
public class HomeHallFragment extends BaseFragment<HomeHallPresenter> implements HomeHallContract.View {


    /**
     * ButterKnife's binding code writes these fields directly through package access. They hold
     * views only while the fragment's view exists.
     */
    Banner banner;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvCareful;
    Unbinder unbinder;
    RelativeLayout noData;

    private HomeHallAdapter adapter;
    /**
     * Created in initRVHall and shared with the adapter; updateLocationBanner only ever clears and
     * refills it.
     */
    private List<LocationEntity> mData;
    private boolean isRefresh = true;


    public static HomeHallFragment newInstance() {
        Bundle args = new Bundle();
        HomeHallFragment fragment = new HomeHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Both setups must finish before any response reaches updateLocationBanner, which uses
        // refreshLayout, mData and the adapter.
        initRefreshLayout();
        initRVHall(rvCareful);
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        isRefresh = true;
        //获取轮播图+列表数据
        mPresenter.getLocationInfo(getString(R.string.main_designer), 0);
    }

    private void initRVHall(RecyclerView rv) {
        rv.setFocusable(false);
        rv.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        adapter = new HomeHallAdapter(mContext, R.layout.item_layout_location_vertical, mData);
        rv.setAdapter(adapter);
    }

    public void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Delays the type 0 request by 1000 ms; the header closes when the response calls
                // finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPresenter.getLocationInfo(getString(R.string.main_designer), 0);
                    }
                }, 1000);

            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> data, int type) {
        refreshLayout.finishRefresh();
        // For type 0 the list request is sent first, then the banner data is checked. A null or
        // empty list hides the banner, while a first entity with details shows and rebuilds it.
        if (type == 0) {
            //获取列表数据
            mPresenter.getLocationInfo(getString(R.string.main_designer), 1);
            if (data != null && data.size() != 0) {
                LocationEntity locationEntity = data.get(0);
                if (locationEntity != null) {
                    if (locationEntity.getDetails().size() != 0) {
                        banner.setVisibility(View.VISIBLE);
                        initBanner(locationEntity.getDetails());
                    }
                }
            } else {
                //Banner接口异常或没数据  隐藏banner
                banner.setVisibility(View.GONE);
            }
        } else {
            // For type 1 the contents are replaced, not appended. A response of 3 after a previous
            // 6 leaves 3 entries, and 0 entries reveals the no-data layout.
            mData.clear();
            mData.addAll(data);
            adapter.notifyDataSetChanged();
            if (mData.size() == 0) {
                //列表数据接口异常或没数据
                noData.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化轮播图
     */
    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        // One URL per detail, in order; position 1 in the click handler therefore opens
        // details.get(1).
        List<String> imgUrl = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            imgUrl.add(details.get(i).getPic());
        }
        // Clips the banner to a rounded rectangle of its own size, corner radius 15.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgUrl);
        banner.isAutoPlay(true);
        // Slides change every 3000 ms while auto-play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        // Visibility is not touched here; updateLocationBanner sets it before calling this method.
        banner.start();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Reload taps skip the refresh delay and restart at type 0.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            mPresenter.getLocationInfo(getString(R.string.main_designer), 0);
        }
    }

    @Override
    protected int getLayoutId() {
        // Shares the fragment_exhibition layout, so the ids bound for this tab come from that
        // file.
        return R.layout.fragment_exhibition;
    }
}
