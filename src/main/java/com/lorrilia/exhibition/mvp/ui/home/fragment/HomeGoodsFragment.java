/*
 * Drives a home tab that pairs an image carousel with a vertical list, loading both through
 * getLocationInfo with the main_goods string. A flag 0 request returns banner data;
 * updateLocationBanner then requests flag 1 and, when that arrives, swaps the list contents and
 * toggles the no-data layout. Lazy loading, a delayed pull-to-refresh and taps on the reload view
 * all restart at flag 0, so each reload fetches the banner step before the list.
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
import com.lorrilia.exhibition.mvp.contract.HomeGoodsContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.HomeGoodsPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.HomeGoodsAdapter;
import com.lorrilia.exhibition.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-商品
 */
public class HomeGoodsFragment extends BaseFragment<HomeGoodsPresenter> implements HomeGoodsContract.View {


    /**
     * These fields are package-private so the binding class can assign and clear them. There is no
     * field for the reload view, whose click is bound as a method only.
     */
    Banner banner;
    RecyclerView rvCareful;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    RelativeLayout noData;

    private HomeGoodsAdapter adapter;
    /**
     * Handed to the adapter in initRecyclerView and refilled in place by each list response.
     */
    private List<LocationEntity> mData;
    //是否是刷新
    private boolean isRefresh = true;


    public static HomeGoodsFragment newInstance() {
        Bundle args = new Bundle();
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Same layout as the other home tabs here, so it must contain the banner, refreshLayout,
        // rv_careful, no_data and tv_reload ids the binding requires.
        return R.layout.fragment_exhibition;
    }

    @Override
    protected void initView() {
        // The list and its adapter are set up before the refresh listener; both must exist before
        // the first response reaches updateLocationBanner.
        initRecyclerView(rvCareful);
        initRefreshLayout();
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);

        isRefresh = true;
        mPresenter.getLocationInfo(getString(R.string.main_goods), 0);
    }

    private void initRecyclerView(RecyclerView rv) {
        rv.setFocusable(false);
        rv.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        adapter = new HomeGoodsAdapter(mContext, R.layout.item_layout_location_vertical, mData);
        rv.setAdapter(adapter);
    }

    public void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits 1000 ms before requesting flag 0, so the refresh header remains open until
                // that request's response calls finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPresenter.getLocationInfo(getString(R.string.main_goods), 0);
                    }
                }, 1000);
            }
        });

    }

    @Override
    public void updateLocationBanner(List<LocationEntity> data, int flag) {
        refreshLayout.finishRefresh();
        // Flag 0 means banner data arrived: the list request (flag 1) goes out first, whatever the
        // banner data holds.
        if (flag == 0) {
            //获取列表数据
            mPresenter.getLocationInfo(getString(R.string.main_goods), 1);
            if (data != null && data.size() != 0) {
                LocationEntity locationEntity = data.get(0);
                if (locationEntity != null) {
                    if (locationEntity.getDetails().size() != 0) {
                        // Visibility is restored here rather than in initBanner, since a previous
                        // null or empty banner response may have hidden the banner.
                        banner.setVisibility(View.VISIBLE);
                        initBanner(locationEntity.getDetails());
                    }
                }
            } else {
                //Banner接口异常或没数据  隐藏banner
                banner.setVisibility(View.GONE);
            }
        } else {
            // Flag 1 swaps the list contents for the response. For example, 0 items makes the
            // no-data layout visible, and 4 items hides it.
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
        // Slide order follows details order, so the position passed to OnBannerClick indexes
        // details directly.
        List<String> imgUrl = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            imgUrl.add(details.get(i).getPic());
        }
        // Rounds the banner's corners with radius 15 and clips its content to that shape.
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
        // Auto-play moves to the next slide every 3000 ms; indicators are circles on the right.
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        banner.start();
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

    /**
     * Reload taps restart the chain at flag 0 immediately, without the refresh delay.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            mPresenter.getLocationInfo(getString(R.string.main_goods), 0);
        }
    }
}
