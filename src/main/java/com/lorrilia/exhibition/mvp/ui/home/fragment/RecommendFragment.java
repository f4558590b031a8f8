/*
 * Home recommendation screen with three parts: a rounded, auto-playing image carousel, a fixed
 * four-column grid of eight shortcut tiles that post sticky page-switch events, and a multi-type
 * list. Loading happens in two steps. lazyLoadData, pull-to-refresh and the reload view each
 * request location info with type 0. updateLocationBanner fills the carousel from that reply, then
 * requests type 1, and the type 1 reply replaces the list contents. Live items fetch the
 * exhibition detail and check its charge flag before opening a detail, playback or live screen.
 * The binding created in onCreateView fills the view fields, and onDestroyView releases them.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.RecommendContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.GvAdapterBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.RecommendPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.CloudSystemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.EnterpriseItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ExhibitionItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.GoodsItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.LiveItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.MeetingItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ModelItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.NewsItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PosterItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.TenderItemDelagate;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ThreedItemDelagate;
import com.lorrilia.exhibition.mvp.ui.main.adapter.HomeRvAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendContract.View {
    Banner banner;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvCareful;
    RelativeLayout noData;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which nulls the
     * view fields above.
     */
    Unbinder unbinder;

    /**
     * Backing list shared with the adapter; updateLocationBanner clears and refills this same
     * instance, so it must not be reassigned once the adapter exists.
     */
    private ArrayList<LocationEntity> mData;
    private MultiItemTypeAdapter adapter;
    private boolean isRefresh = true;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // initRecyclerView must run before any type 1 reply arrives, because updateLocationBanner
        // uses mData and adapter without null checks.
        initRefreshLayout();
        initGradView(recyclerview);
        initRecyclerView(rvCareful);
    }

    @Override
    public void lazyLoadData(boolean isVisible) {
        // Starts the two-step load with type 0 whatever the value of isVisible.
        super.lazyLoadData(isVisible);
        isRefresh = true;
        mPresenter.getLocationInfo(getString(R.string.main_recommend), 0);
    }

    public void initRefreshLayout() {
        // Only pull-down refresh is enabled; load-more is switched off, so the list is always
        // replaced whole.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is sent 1000 ms after the pull; the refresh indicator stops only
                // when updateLocationBanner receives a reply.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPresenter.getLocationInfo(getString(R.string.main_recommend), 0);

                    }
                }, 1000);
            }
        });
    }


    /**
     * Registers eleven item delegates on one adapter, which picks a delegate for each
     * LocationEntity in mData; two delegates are kept in locals so their click listeners can be
     * set below.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        mData = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<>(mContext, mData);
        CloudSystemDelagate cloudSystemDelagate = new CloudSystemDelagate(mContext);
        adapter.addItemViewDelegate(cloudSystemDelagate);
        EnterpriseItemDelagate enterpriseItemDelagate = new EnterpriseItemDelagate(mContext);
        adapter.addItemViewDelegate(enterpriseItemDelagate);
        adapter.addItemViewDelegate(new ExhibitionItemDelagate(mContext));
        adapter.addItemViewDelegate(new ModelItemDelagate(mContext));
        adapter.addItemViewDelegate(new NewsItemDelagate(mContext));
        LiveItemDelagate liveItemDelagate = new LiveItemDelagate(mContext);
        adapter.addItemViewDelegate(liveItemDelagate);
        adapter.addItemViewDelegate(new MeetingItemDelagate(mContext));
        adapter.addItemViewDelegate(new PosterItemDelagate(mContext));
        adapter.addItemViewDelegate(new GoodsItemDelagate(mContext));
        adapter.addItemViewDelegate(new ThreedItemDelagate(mContext));
        adapter.addItemViewDelegate(new TenderItemDelagate(mContext));

        recyclerView.setAdapter(adapter);

        // Every live-item click first fetches the exhibition detail by unicode, then routes on the
        // charge flag and the item status; nothing happens if the detail is null.
        liveItemDelagate.setOnLiveListener((status, unicode) -> {
            //验证预览是否需要收费
            NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                    .compose(RxUtil.aTSchedulers())
                    .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ExhibitionDetailEntity entity) {
                            if (entity != null) {
                                // For a charged item, status picks the type extra: 1 gives
                                // PREVIEW_TYPE, 2 gives BACK_TYPE and 0 gives LIVE_TYPE. For
                                // example, charge 1 with status 2 opens PreviewDetailActivity with
                                // orderId set to unicode and type set to BACK_TYPE; any other
                                // status opens it with no type extra.
                                if (entity.getCharge() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderId", unicode);
                                    if (status == 1) {
                                        bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                                    }
                                    if (status == 2) {
                                        bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                                    }
                                    if (status == 0) {
                                        bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);

                                    }
                                    startActivity(bundle, PreviewDetailActivity.class);
                                } else {
                                    // For a free item, status 1 routes to the preview detail,
                                    // status 2 opens playback and status 0 asks the presenter for
                                    // live detail; other status values do nothing.
                                    switch (status) {
                                        case 1:
                                            Router.navigation(new RouterPreviewDetail(unicode));

                                            break;
                                        case 2:
                                            // Playback receives the id under the key "unicode",
                                            // not "orderId", and is started through mContext cast
                                            // to SimpleActivity, so the host context must be one.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("unicode", unicode);

                                            ((SimpleActivity)mContext).startActivity(bundle,PlayBackActivity.class);
                                            break;
                                        case 0:
                                            // Passes the fixed value 290 together with unicode;
                                            // the presenter handles the reply.
                                            mPresenter.getLiveDetail(290, unicode);
                                            break;
                                    }
                                }
                            }
                        }
                    });
        });
        // A card exchange tap forwards the url and card bean unchanged to the presenter.
        enterpriseItemDelagate.setOnHomeCardListener(new EnterpriseItemDelagate.OnHomeCardListener() {
            @Override
            public void onExchangerOnClick(String url, CardInfoBean bean) {
                mPresenter.chackCardInfo(url, bean);
            }
        });
    }


    /**
     * Builds the shortcut grid from two parallel arrays in which index i pairs an icon with a
     * title. The loop runs to title.length, so pics needs at least as many entries. Eight tiles in
     * four columns make two rows.
     */
    public void initGradView(RecyclerView rv) {
        int[] pics = {R.mipmap.online_exhibition
                , R.mipmap.exhibition
                ,
                R.mipmap.conference
                , R.mipmap.live
                ,
                R.mipmap.purchase
                , R.mipmap.toutiao
                , R.mipmap.service_designer
                , R.mipmap.cloud_system};
        String[] title = new String[]{getResources().getString(R.string.yunshangzhanlan)
                ,
                getResources().getString(R.string.quanqiuzhanlan)
                ,
                getResources().getString(R.string.quanqiuhuiyi),
                getResources().getString(R.string.xianchangzhibo),
                getResources().getString(R.string.caigouzhaobiao),
                getResources().getString(R.string.chanyetoutiao),
                getResources().getString(R.string.gongxiangsheji),
                getResources().getString(R.string.yunzhanxitong)};
        List<GvAdapterBean> datas = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            datas.add(new GvAdapterBean(title[i], pics[i]));
        }

        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        HomeRvAdapter rvAdapter = new HomeRvAdapter(mContext, R.layout.list_item_home, datas);
        rv.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tile posts a sticky ViewPageEvent, so a subscriber that registers after the
                // click still receives it. For example, position 3 posts (3, 1, true). Positions
                // past 7 post nothing.
                switch (position) {
                    case 0:
                        EventBus.getDefault().postSticky(new ViewPageEvent(1, 0, true));
                        break;
                    case 1:
                        EventBus.getDefault().postSticky(new ViewPageEvent(1, 1, true));
                        break;
                    case 2:
                        EventBus.getDefault().postSticky(new ViewPageEvent(1, 2, true));
                        break;
                    case 3:
                        EventBus.getDefault().postSticky(new ViewPageEvent(3, 1, true));
                        break;
                    case 4:
                        EventBus.getDefault().postSticky(new ViewPageEvent(3, 2, true));
                        break;
                    case 5:
                        EventBus.getDefault().postSticky(new ViewPageEvent(3, 4, true));
                        break;
                    case 6:
                        EventBus.getDefault().postSticky(new ViewPageEvent(2, 0, true));
                        break;
                    case 7:
                        EventBus.getDefault().postSticky(new ViewPageEvent(3, 0, true));
                        break;
                }
            }
        });
    }

    /**
     * Handles both steps of the load, told apart by type; any type other than 0 or 1 only stops
     * the refresh indicator.
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> list, int type) {
        refreshLayout.finishRefresh();
        if (type == 0) {
            // The type 1 request is sent before the list is checked, so the list still loads when
            // the carousel reply is empty.
            mPresenter.getLocationInfo(getString(R.string.main_recommend), 1);
            if (list == null || list.size() == 0) {
                banner.setVisibility(View.GONE);
                return;
            }
            // Only the first entity feeds the carousel; if its details are empty, the carousel
            // keeps its previous visibility and images.
            LocationEntity entity = list.get(0);
            if (entity != null) {
                if (entity.getDetails().size() != 0) {
                    banner.setVisibility(View.VISIBLE);
                    initBanner(entity.getDetails());
                }
            }
        } else if (type == 1) {
            // Replaces the list contents in place and shows the empty-state view when nothing came
            // back.
            mData.clear();
            mData.addAll(list);
            adapter.notifyDataSetChanged();
            if (mData.size() == 0) {
                noData.setVisibility(View.VISIBLE);
            } else noData.setVisibility(View.GONE);
        }

    }

    /**
     * Gathers one picture per detail in order, so a carousel click position indexes the same
     * details list for the jump target; an empty or null list leaves the carousel untouched.
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        if (details != null && details.size() > 0) {
            List<String> pics = new ArrayList<>();

            for (int i = 0; i < details.size(); i++) {
                pics.add(details.get(i).getPic());
            }

            // Clips the carousel to a rounded rectangle the size of the view, with a radius of 15
            // pixels; setClipToOutline is needed for the outline to take effect.
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15.0F);
                }
            });
            banner.setClipToOutline(true);

            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(pics);
            //设置是否自动轮播（不设置则默认自动）
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.RIGHT);
            // Each click creates a new BannerManager and passes it the detail at the clicked
            // position.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    BannerManager manager = new BannerManager();
                    manager.jump(RecommendFragment.this.mContext, details.get(position));
                }
            });
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }

    /**
     * Binds the view fields onto the view returned by the base class, before initView can use
     * them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after super clears the view fields and click listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The binding routes clicks from both iv_no_content and tv_reload here, but only tv_reload
     * restarts the load with type 0.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                mPresenter.getLocationInfo(getString(R.string.main_recommend), 0);
                break;
        }
    }
}
