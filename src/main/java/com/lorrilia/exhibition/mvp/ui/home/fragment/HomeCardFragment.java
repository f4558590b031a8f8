/*
 * Home screen company card tab. It asks the presenter for location data twice: first type 0 for
 * the banner, then type 1 for the card list, sending the second request from the handler of the
 * first result. Pull-to-refresh, the lazy load and the reload button all restart at type 0. Each
 * card's exchange action goes to the presenter's chackCardInfo with the card's unicode and info.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.HomeCardContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.HomeCardPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.HomeCardAdapter;
import com.lorrilia.exhibition.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-企业名片
 */
public class HomeCardFragment extends BaseFragment<HomeCardPresenter> implements HomeCardContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_careful)
    RecyclerView rvCareful;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    /**
     * The adapter and mData share one ArrayList instance, so updates refill mData in place and
     * then notify the adapter.
     */
    private HomeCardAdapter adapter;
    private List<LocationEntity> mData;

    /**
     * The bundle is empty because the fragment needs no input.
     */
    public static HomeCardFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeCardFragment fragment = new HomeCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition;
    }

    @Override
    protected void initView() {
        // Only refresh is allowed; the list arrives in one response with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getLocationInfo(getString(R.string.main_card), 0);
            }
        });
        mData = new ArrayList<>();
        // Nested scrolling is turned off for the list, so it does not pass its scrolls to a
        // nested-scrolling parent.
        rvCareful.setNestedScrollingEnabled(false);
        rvCareful.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeCardAdapter(mContext, R.layout.item_layout_location_vertical, mData);
        rvCareful.setAdapter(adapter);
        adapter.setOnHomeCardListener(new HomeCardAdapter.OnHomeCardListener() {
            @Override
            public void onExchangerOnClick(String unicode, CardInfoBean cardInfoBean) {
                // 交换名片
                mPresenter.chackCardInfo(unicode, cardInfoBean);
            }
        });
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        mPresenter.getLocationInfo(getString(R.string.main_card), 0);
    }

    /**
     * type 0: 轮播图, 之后再取 type 1: 列表
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> list, int type) {
        // Refresh is finished for both types, so with the chained request the spinner stops after
        // the banner answer, before the list arrives.
        refreshLayout.finishRefresh();
        if (type == 0) {
            // The list request is sent before the banner check, so the card list still loads when
            // there are no banner details to show.
            mPresenter.getLocationInfo(getString(R.string.main_card), 1);
            // list must be non-null. Only the first entry's details feed the banner, and an empty
            // list or empty details hides it.
            if (list.size() == 0 || list.get(0).getDetails() == null || list.get(0).getDetails().size() == 0) {
                banner.setVisibility(View.GONE);
                return;
            }
            initBanner(list.get(0).getDetails());
        } else {
            // Type 1 replaces the whole list, and an empty answer shows the no-data view.
            mData.clear();
            mData.addAll(list);
            adapter.notifyDataSetChanged();
            noData.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Pictures are added in the same order as details, so a click position indexes straight back
     * into details.
     */
    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            bannerList.add(details.get(i).getPic());
        }
        banner.setVisibility(View.VISIBLE);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the banner to its current size with 15-pixel rounded corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerList);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        // Called last so the settings above are applied when the banner starts.
        banner.start();
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        mPresenter.getLocationInfo(getString(R.string.main_card), 0);
    }
}
