/*
 * Shows a home tab with a rounded, auto-playing image carousel above a vertical list, both filled
 * through the presenter's getLocationInfo with the main_online string. Every load is a two-step
 * chain. A type 0 request brings banner data, and updateLocationBanner answers it by asking for
 * type 1, whose response replaces the list. Lazy loading, pull-to-refresh and the reload text each
 * start the chain at type 0, while ButterKnife fills the view fields in onCreateView and clears
 * them in onDestroyView.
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
import android.widget.TextView;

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
import com.lorrilia.exhibition.mvp.contract.HomeExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.HomeExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.HomeExhibitionAdapter;
import com.lorrilia.exhibition.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-展会
 */
public class HomeExhibitionFragment extends BaseFragment<HomeExhibitionPresenter> implements HomeExhibitionContract.View {

    /**
     * These fields are package-private because the binding class in this package assigns and nulls
     * them directly. They are null before onCreateView binds them and after onDestroyView unbinds
     * them.
     */
    Banner banner;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvCareful;
    TextView tvReload;
    Unbinder unbinder;
    RelativeLayout noData;

    private HomeExhibitionAdapter adapter;
    /**
     * Created once in initRVConference and given to the adapter; list responses clear and refill
     * this same instance instead of replacing it.
     */
    private List<LocationEntity> mData;

    //是否是刷新
    private boolean isRefresh = true;

    public static HomeExhibitionFragment newInstance() {
        Bundle args = new Bundle();
        HomeExhibitionFragment fragment = new HomeExhibitionFragment();
        fragment.setArguments(args);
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
        initRVConference(rvCareful);

    }


    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        //获取轮播图+列表数据
        isRefresh = true;
        // Starts the chain at type 0; the list request follows only when the banner response comes
        // back.
        mPresenter.getLocationInfo(getString(R.string.main_online), 0);

    }

    public void initRefreshLayout() {
        // Only pull-down refresh is offered; load-more paging is switched off.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is posted 1000 ms later on the refresh layout's view, so the header
                // stays open at least that long before finishRefresh in updateLocationBanner
                // closes it.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPresenter.getLocationInfo(getString(R.string.main_online), 0);
                    }
                }, 1000);

            }
        });

    }

    /**
     * Must run before any list response, because updateLocationBanner writes into mData and
     * notifies the adapter made here.
     */
    private void initRVConference(RecyclerView rv) {
        rv.setFocusable(false);
        rv.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        adapter = new HomeExhibitionAdapter(mContext, R.layout.item_layout_location_vertical, mData);
        rv.setAdapter(adapter);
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
        // Type 0 is the banner step. It sends the type 1 list request before inspecting its own
        // data, so a null or empty banner response still leads to a list load.
        if (type == 0) {
            //获取列表数据
            mPresenter.getLocationInfo(getString(R.string.main_online), 1);
            // Only the first entity's details feed the carousel; a present first entity with no
            // details leaves the banner as it was.
            if (data != null && data.size() != 0) {
                LocationEntity locationEntity = data.get(0);
                if (locationEntity != null) {
                    if (locationEntity.getDetails().size() != 0) {
                        initBanner(locationEntity.getDetails());
                    }
                }
            } else {
                //Banner接口异常或没数据  隐藏banner
                banner.setVisibility(View.GONE);
            }
        } else {
            // Type 1 replaces the list in place. Five old items followed by a two-item response
            // leave exactly those two, and a zero-item response shows the no-data layout instead.
            mData.clear();
            mData.addAll(data);
            adapter.notifyDataSetChanged();
            if (mData.size() == 0) {
                //列表数据接口异常或没数据
                noData.setVisibility(View.VISIBLE);
            }else {
                noData.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化轮播图
     */
    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        // URLs are gathered in details order, so slide n matches details.get(n) in the click
        // handler. With three details, tapping the third slide jumps with details.get(2).
        List<String> imgUrl = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            imgUrl.add(details.get(i).getPic());
        }
        // Clips the banner to its own width and height with corners of radius 15, read from the
        // view whenever the framework asks for the outline.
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
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        // The banner is shown only after start, because an earlier empty banner response may have
        // set it to GONE.
        banner.start();
        banner.setVisibility(View.VISIBLE);
    }


    /**
     * Called for the reload text's clicks; it restarts the chain at type 0 without the 1000 ms
     * refresh delay.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            mPresenter.getLocationInfo(getString(R.string.main_online), 0);
        }
    }
}
