/*
 * Shows the tender tab of the home screen: a rounded, auto-playing image banner above a vertical
 * list, filled from the presenter's getLocationInfo replies for the main_tender string. initView
 * only prepares the refresh control and the list, and the first type 0 request is made in
 * lazyLoadData. Each type 0 reply reaches updateLocationBanner, which sets up the banner from the
 * first entity's details and requests type 1. The type 1 reply then replaces the list contents
 * held in mData.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.lorrilia.exhibition.mvp.contract.HomeThreedContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.HomeThreedPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.HomeTenderAdapter;
import com.lorrilia.exhibition.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 招标公告
 */
public class HomeTenderFragment extends BaseFragment<HomeThreedPresenter> implements HomeThreedContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_careful)
    RecyclerView rvCareful;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    Unbinder unbinder;
    private HomeTenderAdapter adapter;
    /**
     * This is the same list object given to the adapter in initRecyclerView. It is cleared and
     * refilled but never replaced, so the adapter keeps seeing it.
     */
    private List<LocationEntity> mData;

    public static HomeTenderFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeTenderFragment fragment = new HomeTenderFragment();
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
        initRefreshLayout();
        initRecyclerView(rvCareful);
    }
    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        mPresenter.getLocationInfo(getString(R.string.main_tender), 0);
    }
    private void initRecyclerView(RecyclerView rvCareful) {
        // Works on the parameter, which is the rvCareful field. The list neither takes focus nor
        // joins nested scrolling.
        rvCareful.setFocusable(false);
        rvCareful.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();
        rvCareful.setLayoutManager(new LinearLayoutManager(mContext));
        rvCareful.setNestedScrollingEnabled(false);
        adapter = new HomeTenderAdapter(mContext, R.layout.item_layout_location_vertical, mData);
        rvCareful.setAdapter(adapter);
    }
    /**
     * 初始化刷新、加载更多控件
     */
    public void initRefreshLayout() {
        // With load-more off, a pull-to-refresh is the only gesture on this layout that starts a
        // new load.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload starts 1000 ms after the pull, unless the screen has been left by
                // then. Only type 0 is requested; its reply chains to type 1.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        mPresenter.getLocationInfo(getString(R.string.main_tender), 0);
                    }
                }, 1000);
            }
        });
    }
    @Override
    public void updateLocationBanner(List<LocationEntity> list, int type) {
        // Runs first so the header closes for both types and also when the early returns below are
        // taken.
        refreshLayout.finishRefresh();
        if (type == 0) {
            // Requested before the banner checks, so the list still loads when the banner data is
            // missing.
            mPresenter.getLocationInfo(getString(R.string.main_tender), 1);
            // A null or empty reply hides the banner. A null first entity or empty details returns
            // and leaves the banner as it was.
            if (list == null || list.size() == 0) {
                banner.setVisibility(View.GONE);
                return;
            }
            LocationEntity locationEntity = list.get(0);
            if (locationEntity == null || locationEntity.getDetails().size() == 0) {
                return;
            }
            banner.setVisibility(View.VISIBLE);
            initBanner(locationEntity.getDetails());
        } else {
            // Refilled in place: if 4 items were shown and the reply is empty, the list drops to 0
            // and the no-data view appears.
            mData.clear();
            mData.addAll(list);
            adapter.notifyDataSetChanged();
            if (mData.size() == 0) {
                noData.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Pictures are gathered in the same order as details, so page i of the banner matches
     * details.get(i) in the click handler.
     */
    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        final List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            bannerList.add(details.get(i).getPic());
        }
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Outline covers the full view with corners rounded by 15 px; setClipToOutline
                // clips the banner's drawing to it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerList);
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
                BannerManager bannerManager = new BannerManager();
                // position indexes the details list captured by this call. A later initBanner
                // installs a new listener with its own list.
                bannerManager.jump(mContext, details.get(position));
            }
        });
        banner.start();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by BaseFragment's onCreateView and keeps the unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Only type 0 is requested here; the list follows through the type 1 request made
                // from its reply.
                mPresenter.getLocationInfo(getString(R.string.main_tender), 0);
                break;
        }
    }


}
