/*
 * Fills the live home tab with a banner and a list, using HomeLivePresenter queries labelled by
 * R.string.main_live: a type 0 request's reply builds the banner and requests type 1, whose reply
 * replaces the list. Tapping a list item goes through judgeJump, which fetches the exhibition
 * detail over the network and only then picks a destination from the charge flag and the item
 * status. mData is shared with the adapter and refilled in place.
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
import com.lorrilia.exhibition.mvp.contract.HomeLiveContract;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.HomeLivePresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.HomeLiveAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.GlideImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-现场直播
 */
public class HomeLiveFragment extends BaseFragment<HomeLivePresenter> implements HomeLiveContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_careful)
    RecyclerView rvCareful;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    private HomeLiveAdapter adapter;
    /**
     * List object the adapter reads; it is cleared and refilled, never replaced.
     */
    private List<LocationEntity> mData;

    public static HomeLiveFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeLiveFragment fragment = new HomeLiveFragment();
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
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getLocationInfo(getString(R.string.main_live), 0);
            }
        });
        mData = new ArrayList<>();
        rvCareful.setNestedScrollingEnabled(false);
        rvCareful.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeLiveAdapter(mContext, R.layout.item_layout_location_vertical, mData);
        rvCareful.setAdapter(adapter);
        // The adapter reports each tapped item's status and bizUnicode; every tap triggers a fresh
        // detail request.
        adapter.setOnLiveListener(new HomeLiveAdapter.OLiveListener() {
            @Override
            public void onItemOnClick(int status, String bizUnicode) {
                judgeJump(status, bizUnicode);
            }
        });
    }

    /**
     * 收费的直播先进详情页; 免费的: 1 预告, 2 回放, 0 直播中
     */
    private void judgeJump(final int status, final String unicode) {
        // Looks up the detail by unicode and decides in onNext, so a destination opens only after
        // a reply. Worked cases: charge 1 with status 2 opens PreviewDetailActivity with orderId =
        // unicode and type BACK_TYPE; charge 0 with status 2 opens PlayBackActivity with unicode;
        // charge 0 with status 1 navigates through RouterPreviewDetail.
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExhibitionDetailEntity entity) {
                        // A null detail opens nothing.
                        if (entity == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Charged items always open PreviewDetailActivity; a status other than 0,
                        // 1 or 2 leaves out the type extra.
                        if (entity.getCharge() == 1) {
                            bundle.putString("orderId", unicode);
                            if (status == 1) {
                                bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                            } else if (status == 2) {
                                bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                            } else if (status == 0) {
                                bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);
                            }
                            startActivity(bundle, PreviewDetailActivity.class);
                        } else if (status == 1) {
                            Router.navigation(new RouterPreviewDetail(unicode));
                        } else if (status == 2) {
                            bundle.putString("unicode", unicode);
                            startActivity(bundle, PlayBackActivity.class);
                        } else if (status == 0) {
                            // The live case hands off to the presenter instead of opening a screen
                            // here.
                            mPresenter.getLiveDetail(290, unicode);
                        }
                    }
                });
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        // isVisibleToUser is ignored; every call restarts at type 0.
        mPresenter.getLocationInfo(getString(R.string.main_live), 0);
    }

    /**
     * type 0: 轮播图, 之后再取 type 1: 列表
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> list, int type) {
        // Runs for both reply types, so the refresh indicator ends on the first reply.
        refreshLayout.finishRefresh();
        if (type == 0) {
            // Requested before the banner check so the list still loads when the banner is hidden.
            mPresenter.getLocationInfo(getString(R.string.main_live), 1);
            // Only the first entry's details feed the banner; the short-circuit order keeps get(0)
            // off an empty list and size() off null details.
            if (list.size() == 0 || list.get(0).getDetails() == null || list.get(0).getDetails().size() == 0) {
                banner.setVisibility(View.GONE);
                return;
            }
            initBanner(list.get(0).getDetails());
        } else {
            mData.clear();
            mData.addAll(list);
            adapter.notifyDataSetChanged();
            // The empty-state view appears only when the list reply is empty.
            noData.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Picture entries keep the order of details, so a click position maps straight back to its
     * detail.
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
                // A 15 pixel corner radius; it takes effect through setClipToOutline below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerList);
        banner.isAutoPlay(true);
        // Each slide shows for 3000 ms before auto-play advances.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        // Started last, after images and options are set.
        banner.start();
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        // Reload restarts the full load at type 0.
        mPresenter.getLocationInfo(getString(R.string.main_live), 0);
    }
}
