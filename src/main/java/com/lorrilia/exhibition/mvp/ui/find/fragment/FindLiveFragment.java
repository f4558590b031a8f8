/*
 * Shows a paged two-column grid of live exhibitions from FindLivePersenter, which answers through
 * updateList, updateLocationBanner and updateNotice. The state that matters is page, isRefresh,
 * mTotal and the filter ids mIndustryId and mCategoryId. Every reload path (lazy load,
 * pull-to-refresh, the reload button, a refreshing LiveInfoEvent) resets to page 1, replace mode,
 * the default filter label and empty filter ids before it requests page 1. Load-more raises page
 * and switches to append mode. The filter dialog sets the ids that later load-more requests reuse.
 * A tap on an item or on the notice first fetches the exhibition detail, and whether the
 * exhibition is charged, together with the item's type code, picks the screen to open.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.LiveInfoEvent;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.event.UserStatusEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.FindLiveContract;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.FindLivePersenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.LiveForecastActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.MineLiveTwoActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LiveAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.qiniuyun.push.utils.PermissionChecker;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.TimeUtils;
import com.lorrilia.exhibition.widget.MaxRecyclerView;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现、我的-直播/回播界面
 **/
public class FindLiveFragment extends BaseFragment<FindLivePersenter> implements FindLiveContract.View {
    /**
     * View fields are filled by FindLiveFragment_ViewBinding and set back to null when it unbinds,
     * so they are not private and must not be used after onDestroyView.
     */
    Banner banner;
    TextView tvNum;
    LinearLayout llSelect;
    MaxRecyclerView rvSelect;
    ImageView ivHead;
    TextView tvName;
    TextView tvType;
    TextView tvMore;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    ImageView ivmineLive;
    TextView tvFilter;
    RelativeLayout rlNotice;

    /**
     * The same list instance is handed to LiveAdapter, so updateList changes it in place with
     * clear and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<ExhibiEntity.RecordsBean> datas;
    private LiveAdapter adapter;
    /**
     * One-based page number of the most recent list request; load-more increments it and every
     * reload path sets it back to 1.
     */
    private int page = 1;
    /**
     * Total count reported by the last updateList; load-more stops asking once datas.size() equals
     * it.
     */
    private int mTotal;
    /**
     * Tells updateList whether to clear datas first (true) or append to it (false).
     */
    private boolean isRefresh = true; //true--下拉刷新
    /**
     * Current filter ids, which are empty when no filter is set; only load-more passes them on,
     * while the reload paths clear them.
     */
    private String mIndustryId = "";
    private String mCategoryId = "";
    /**
     * Passed as the keyword to every getList call; nothing in this class assigns it.
     */
    public String mKeyWord;
    Unbinder unbinder;
    /**
     * Read from the "type" argument in initView; HOME_TYPE adds the banner and the extra requests,
     * SEARCH_TYPE leaves them out.
     */
    private String mType;
    private FilterDialog mFilterDialog;
    /**
     * Holds the subscriptions of judgeJump's detail requests so onDestroyView can cancel any still
     * in flight.
     */
    private final CompositeDisposable mDetailDisposables = new CompositeDisposable();
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";

    /**
     * Stores type under the "type" key that initView reads back.
     */
    public static FindLiveFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FindLiveFragment pagerFragment = new FindLiveFragment();
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_live;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }

        }

        initRVConference(rvSelect);
        initRefresh();
        refreshLive();

    }

    @Override
    public void lazyLoadData(boolean isVisible) {
        super.lazyLoadData(isVisible);
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        initParamter("", "");
        mPresenter.getList("", 1, mKeyWord, "", "");
        if (mType.equals(HOME_TYPE)) { //搜索的时候没有Banner
            mPresenter.getLocationInfo(getString(R.string.find_live), 0);
            mPresenter.getList("1", 1, mKeyWord, "", "1");
        }
    }

    /**
     * 初始化参数
     */
    private void initParamter(String industryId, String categoryId) {
        mIndustryId = industryId;
        mCategoryId = categoryId;
    }

    /**
     * 刷新直播是否开启
     */
    private void refreshLive() {
        int roleId = UserManager.getInstance().getRoleId();
        if (roleId == 2 || roleId == 3) {
            ivmineLive.setVisibility(View.VISIBLE);
        } else {
            ivmineLive.setVisibility(View.GONE);
        }
    }


    /**
     * 直播列表
     */
    private void initRVConference(RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        datas = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new LiveAdapter(mContext, R.layout.list_item_live, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnLiveListener(new LiveAdapter.OLiveListener() {
            @Override
            public void onItemOnClick(int typePlayBack, int pos) {
                judgeJump(typePlayBack, datas.get(pos).getUnicode());
            }
        });

    }

    /**
     * 跳转入口
     */
    private void judgeJump(int typePlayBack, String unicode) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .getExhibitionDetail(unicode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroyView cancel the request before onNext can
                        // touch views that are gone.
                        mDetailDisposables.add(d);
                    }

                    @Override
                    public void onNext(ExhibitionDetailEntity entity) {
                        if (entity != null) {
                            if (entity.getCharge() == 1) { //收费展会
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", unicode);
                                if (typePlayBack == 1) {
                                    bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                                }
                                if (typePlayBack == 2) {
                                    bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                                }
                                if (typePlayBack == 0) {
                                    bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE); //直播
                                }
                                startActivity(bundle, PreviewDetailActivity.class);
                            } else { //免费展会
                                if (typePlayBack == 1) { //即将直播
                                    Router.navigation(new RouterPreviewDetail(unicode));
                                    return;
                                }
                                if (typePlayBack == 2) { //回播
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unicode", unicode);
                                    ((SimpleActivity) mContext).startActivity(bundle, PlayBackActivity.class);
                                    return;
                                }
                                if (typePlayBack == 0) { //直播
                                    mPresenter.getLiveDetail(290, unicode);
                                    return;
                                }
                                if (!isPermissionOK()) {

                                }
                            }
                        }
                    }
                });
    }


    /**
     * 点击事件
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more: //更多
                LiveForecastActivity.open(mContext);
                break;
            case R.id.mine_live: //我的直播
                startActivity(null, MineLiveTwoActivity.class);
                break;
            case R.id.ll_select: //筛选
                showDialog();
                break;
            case R.id.tv_reload: //重新加载
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "");
                mPresenter.getList("", 1, mKeyWord, "", "");
                if (mType.equals(HOME_TYPE)) { //搜索的时候没有Banner
                    mPresenter.getLocationInfo(getString(R.string.find_live), 0);
                    mPresenter.getList("1", 1, mKeyWord, "", "1");
                }
                break;
        }
    }

    /**
     * 筛选对话框
     */
    private void showDialog() {
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType("7");
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String industryName, String industryId, String typeName, String typeId, String modeName, String modeId, String areaName, String areaId, String countryName, String countryId, String companyName, String companyId, String tvCrowd, String crowdId) {

            }

            @Override
            public void getParameter2(String industryName, String industryId, String typeName, String typeId, String modeName, String modeId, String areaName, String countryName) {

            }

            @Override
            public void getParameter4(String industryName, String industryId, String typeName, String typeId, String modeName, String modeId, String areaName, String areaId, String countryName, String countryId, String companyName, String companyId, String tvCrowd, String crowdId) {

            }

            @Override
            public void getParameter3(String industryName, String industryId, String typeName, String typeId) {
                page = 1;
                isRefresh = true;
                if (TextUtils.isEmpty(industryName) && TextUtils.isEmpty(typeName)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(industryName + " " + typeName);
                }
                initParamter(industryId, typeId);
                mPresenter.getList("", 1, mKeyWord, industryId, typeId);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle rootView) {
        View view = super.onCreateView(inflater, container, rootView);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDetailDisposables.clear();
        unbinder.unbind();
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * 后台开启的权限
     */
    public boolean isPermissionOK() {
        PermissionChecker checker = new PermissionChecker(mContext);
        boolean isOK = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checker.checkPermission();
        return isOK;
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (datas.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                isRefresh = false;
                mPresenter.getList("", page, mKeyWord, mIndustryId, mCategoryId);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "");
                mPresenter.getList("", 1, mKeyWord, "", "");
                if (mType.equals(HOME_TYPE)) { //搜索的时候没有Banner
                    mPresenter.getLocationInfo(getString(R.string.find_live), 0);
                    mPresenter.getList("1", 1, mKeyWord, "", "1");
                }
            }
        });

    }

    @Override
    public void updateLocationBanner(List<LocationEntity> data) {
        if (data == null || data.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            LocationEntity locationEntity = data.get(0);
            if (locationEntity != null) {
                if (locationEntity.getDetails().size() == 0) {
                    return;
                }
                banner.setVisibility(View.VISIBLE);
                initBanner(locationEntity.getDetails());
            }
        }
    }

    /**
     * Picture paths are added in the same order as details, so the click position indexes details
     * directly. The banner is clipped to a 15-pixel rounded rectangle, cycles every 3000 ms and
     * shows a circle indicator on the right.
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        List<String> list_path = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            list_path.add(details.get(i).getPic());
        }
        banner.setOutlineProvider(new ViewOutlineProvider() { //圆角
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list_path);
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
    public void updateList(List<ExhibiEntity.RecordsBean> data, int total) {
        mTotal = total;
        if (isRefresh) {
            datas.clear();
        }
        tvNum.setText(new SpannableStringUtils.Builder().append(getString(R.string.quanbu) + getString(R.string.zhibo)).setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.sp2px(mContext, 17)).create());
        datas.addAll(data);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNotice(List<ExhibiEntity.RecordsBean> list, String jumpType) {
        if (list != null && list.size() > 0) {
            boolean isNotice = false;
            ExhibiEntity.RecordsBean recordsBean = null;
            long stringTime = 0;
            for (int i = 0; i < list.size(); i++) {
                recordsBean = list.get(i);
                String preTime = recordsBean.getPrestartTime();
                if (preTime == null || TextUtils.isEmpty(preTime)) { //如果公示时间为空的话，则不展示即将直播的展会
                    continue;
                }
                stringTime = TimeUtils.getStringToDate(preTime, "yyyy-MM-dd HH:mm:ss");
                if (System.currentTimeMillis() <= stringTime) {
                    isNotice = true;
                    break;
                }
            }
            if (isNotice) {
                if (recordsBean != null) {
                    GlideLoaderUtils.commonImg(mContext, recordsBean.getBanner(), ivHead);
                    tvName.setText(recordsBean.getTitle());
                    // A final copy is needed because the anonymous listener cannot capture
                    // recordsBean, which the loop reassigns.
                    final ExhibiEntity.RecordsBean finalRecordsBean = recordsBean;
                    rlNotice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            judgeJump(1, finalRecordsBean.getUnicode()); //即将直播
                        }
                    });
                }
                if (stringTime != 0) {
                    tvType.setText(TimeUtils.getToday(stringTime + "") + "  " + TimeUtils.getHourAndMinSec(stringTime) + getResources().getString(R.string.kaishi));
                }
                rlNotice.setVisibility(View.VISIBLE);
            } else {
                rlNotice.setVisibility(View.GONE);
            }
        } else {
            rlNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky subscriptions also receive the last event posted before registration, so the button
     * reflects the current role as soon as the fragment registers. Registration relies on
     * isRegisteredEventBus returning true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLive(UserInfoEvent userInfoEvent) {
        refreshLive();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateStatus(UserStatusEvent userStatusEvent) {
        refreshLive();
    }

    /**
     * Reloads page 1 unfiltered only when the event asks for it; unlike pull-to-refresh, it does
     * not reload the banner or the home-only list request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endlive(LiveInfoEvent liveInfoEvent) {
        if (liveInfoEvent.isRefresh()) {
            page = 1;
            isRefresh = true;
            tvFilter.setText(getResources().getString(R.string.shaixuan));
            initParamter("", "");
            mPresenter.getList("", 1, mKeyWord, "", "");
        }
    }

    /**
     * showDialog is the only place that assigns mFilterDialog, so the null check covers fragments
     * whose filter was never opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
