/*
 * Shows a paged two-column grid of poster records with a total count and, on the home variant, a
 * rotating banner and a horizontal row of featured items fetched as two location slots. The "type"
 * argument set in newInstance decides in initView which top sections stay visible, and decides on
 * each full load whether the two location requests are made. Every full load (lazy load,
 * pull-to-refresh, reload tap, filter change) sets page to 1 and isRefresh to true and asks the
 * presenter for page 1; load-more increments page, clears isRefresh and resends the stored filter
 * ids. The presenter answers through updateList and updateLocationBanner, which read isRefresh to
 * choose between replacing and appending the shown data.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.FindPosterContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.mvp.presenter.FindPosterPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindPosterAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterLocationAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.MaxRecyclerView;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报
 */
public class FindPosterFragment extends BaseFragment<FindPosterPresenter> implements FindPosterContract.View {

    //参数
    private String mType;
    /**
     * mType is compared against these three values; any other value, or missing arguments, leaves
     * every section with the visibility it was inflated with.
     */
    public final static String HOME_TYPE = "1";//首页
    public final static String OTHER_TYPE = "2";//其他页面使用
    public final static String SEARCH_TYPE = "3";//搜索
    /**
     * Sent as the keyword of every list request, both for page 1 and for later pages.
     */
    public String mKeyWord; //关键字

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_select)
    MaxRecyclerView rvSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_choiceness)
    MaxRecyclerView rvChoiceness;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    //分页
    private int page = 1;
    /**
     * True means the next updateList result, and a type-1 location result, replaces the current
     * data; false means it is appended. It is set true exactly where page is reset to 1.
     */
    private boolean isRefresh = true;
    //筛选类型
    private String mIndustryId; //行业
    /**
     * These three ids are stored by initParamter and read only by load-more, so later pages keep
     * the filter that produced page 1.
     */
    private String mScenePid; //场景
    private String mSceneId; //场景组

    /**
     * The type is stored under the key "type", which initView reads back.
     */
    public static FindPosterFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FindPosterFragment fragment = new FindPosterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_poster;
    }

    @Override
    protected void initView() {
        // HOME shows llTop, OTHER hides llTop, and SEARCH hides only the banner while leaving
        // llTop as inflated.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (HOME_TYPE.equals(mType)) {
                llTop.setVisibility(View.VISIBLE);
            } else if (OTHER_TYPE.equals(mType)) {
                llTop.setVisibility(View.GONE);
            } else if (SEARCH_TYPE.equals(mType)) {
                banner.setVisibility(View.GONE);
            }
        }

        // rvSelect receives the two-column poster grid and rvChoiceness the horizontal featured
        // row; both adapters and their lists must exist before any presenter callback touches
        // mDatas or locationDatas.
        initRVPoster(rvSelect);
        initRecyclerView(rvChoiceness);
        initRefreshLayout();
    }


    @Override
    public void lazyLoadData(boolean isRefresh) {
        // The isRefresh argument goes only to the superclass; the field below is forced to true so
        // the first result replaces the list.
        super.lazyLoadData(isRefresh);
        page = 1;
        this.isRefresh = true;
        // Clearing the stored filter means a load-more after this first page requests unfiltered
        // pages.
        initParamter("", "", "");
        mPresenter.getList(1, mKeyWord, "", "", "");

        if (HOME_TYPE.equals(mType)) {
            // Slot 0 drives the banner and slot 1 the featured row, as updateLocationBanner
            // handles them by that type value.
            mPresenter.getLocationInfo(getString(R.string.find_poster), 0);
            mPresenter.getLocationInfo(getString(R.string.find_poster), 1);
        }
    }


    /**
     * 初始化请求参数
     */
    private void initParamter(String mIndustryId, String mScenePid, String mSceneId) {
        this.mIndustryId = mIndustryId;
        this.mScenePid = mScenePid;
        this.mSceneId = mSceneId;
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                FindPosterFragment.this.page = 1;
                FindPosterFragment.this.isRefresh = true;
                // The label returns to its default text because the filter ids are cleared on the
                // next line.
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "", "");
                mPresenter.getList(1, mKeyWord, "", "", "");

                if (HOME_TYPE.equals(mType)) {
                    mPresenter.getLocationInfo(getString(R.string.find_poster), 0);
                    mPresenter.getLocationInfo(getString(R.string.find_poster), 1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, a pull up requests page 2 with isRefresh false, so its
                // records are added after the existing ones.
                page++;
                isRefresh = false;
                mPresenter.getList(page, mKeyWord, mIndustryId, mScenePid, mSceneId);
            }
        });
    }

    /**
     * 初始化适配器（精选）
     */
    private List<LocationEntity> locationDatas;
    private PosterLocationAdapter locationAdapter;

    private void initRecyclerView(RecyclerView recyclerView) {
        // The adapter keeps this same list instance, so updateLocationBanner changes the row by
        // mutating locationDatas and then notifying.
        locationDatas = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        locationAdapter = new PosterLocationAdapter(mContext, R.layout.item_layout_poster, locationDatas);
        recyclerView.setAdapter(locationAdapter);
    }

    /**
     * 初始化适配器（下方）
     */
    private List<PosterEntity.RecordsBean> mDatas;
    private FindPosterAdapter adapter;

    private void initRVPoster(RecyclerView recyclerView) {
        // mDatas is the list the grid adapter shows; updateList clears or extends it in place and
        // then calls notifyDataSetChanged.
        mDatas = new ArrayList<>();
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new FindPosterAdapter(mContext, R.layout.list_item_poster, mDatas);
        recyclerView.setAdapter(adapter);
    }


    /**
     * ll_select opens the filter dialog; tv_reload repeats the same full-reload steps as
     * pull-to-refresh.
     */
    @OnClick({R.id.ll_select, R.id.tv_reload})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select: //筛选
                showDialog();
                break;
            case R.id.tv_reload: //重新加载
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "", "");
                mPresenter.getList(1, mKeyWord, "", "", "");
                if (HOME_TYPE.equals(mType)) {
                    mPresenter.getLocationInfo(getString(R.string.find_poster), 0);
                    mPresenter.getLocationInfo(getString(R.string.find_poster), 1);
                }
                break;
        }
    }

    //筛选
    private FilterDialog mFilterDialog;

    private void showDialog() {
        // An existing dialog is looked up by the same tag it is shown with, so a second tap reuses
        // it instead of adding another.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        // The page marker and the callback are set again on every open, so each open replaces the
        // previous callback.
        mFilterDialog.setType("13"); //页面标识
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter4(String rootIndustry, String
                    children, String scene, String sceneChildren, String date,
                                      String industryId, String rootSceneId,
                                      String childrenIndustryId, String start, String end,
                                      String reqId, String requirement, String flag, String sort) {
                // Only this callback variant acts; a filter result always restarts from page 1 and
                // replaces the list.
                page = 1;
                isRefresh = true;
                // The label falls back to default only when rootIndustry, children and date are
                // all empty; otherwise date "D", rootIndustry "A", children "B" show as "D A B",
                // and an empty date gives " A B".
                if (TextUtils.isEmpty(rootIndustry) && TextUtils.isEmpty(children) && TextUtils.isEmpty(date)) { //重置
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(date + " " + rootIndustry + " " + children);
                }
                //请求
                initParamter(industryId, scene, sceneChildren);
                mPresenter.getList(1, mKeyWord, industryId, scene, sceneChildren);
            }

            @Override
            public void getParameter2(String area, String date, String
                    cost, String city, String price, String
                                              sort, String start, String end) {

            }

            @Override
            public void getParameter3(String rootIndustry, String
                    children, String number, String date) {

            }

            @Override
            public void getParameter(String rootIndustry, String
                    children, String province, String city, String date, String
                                             areaId, String industryId, String cityId, String start, String end, String reqId, String familyId, String flag, String level) {

            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound to the view the base class inflated; the Unbinder kept here is released
        // in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    Unbinder unbinder;

    @Override
    protected void initInject() {
        // This sets mPresenter through FindPosterFragment_MembersInjector before the presenter is
        // used.
        getFragmentComponent().inject(this);
    }

    /**
     * 列表
     */
    @Override
    public void updateList(PosterEntity entity) {
        // Both indicators are stopped before the null checks, so they end even when entity or its
        // records are null; those early returns leave the list and total unchanged.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (null == entity) return;
        if (entity.getRecords() == null) {
            return;
        }
        // The total reads as a grey 12sp label, the count in dark 17sp, then a grey 12sp suffix,
        // each size converted from sp to pixels.
        tvTotal.setText(new SpannableStringUtils.Builder()
                .append(this.getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .append("" + entity.getTotal())
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.haibao))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .create());
        List<PosterEntity.RecordsBean> records = entity.getRecords();
        // Example: page 1 with 10 records shows 10; page 2 with 10 more shows 20; a load-more
        // returning none keeps the list as is.
        if (isRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(records);
        adapter.notifyDataSetChanged();
        // The empty view depends on the merged list, not on this response, so it appears only when
        // nothing at all is shown.
        if (mDatas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateLocationBanner(List<LocationEntity> data, int type) {
        // For type 0 an empty or null result hides the banner; for type 1 it returns and leaves
        // the featured row unchanged.
        if (null == data || data.size() == 0) {
            if (type == 0) {
                banner.setVisibility(View.GONE);
            }
            return;
        }
        // For either type, the first entity's details build the banner when they are non-empty;
        // only type 0 changes the banner's visibility.
        LocationEntity entity = data.get(0);
        if (entity != null) {
            if (entity.getDetails().size() != 0) {
                if (type == 0) {
                    banner.setVisibility(View.VISIBLE);
                }
                initBanner(entity.getDetails());
            }
        }
        if (type == 1) {
            // Location requests are only made during full loads, where isRefresh is true, so the
            // featured row is normally replaced rather than extended.
            if (isRefresh) {
                locationDatas.clear();
            }
            locationDatas.addAll(data);
            locationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化轮播
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        // Pictures are collected in detail order, so a banner position indexes the same item in
        // details on click.
        List<String> bannerDatas = new ArrayList<>();
        //添加图片
        for (int i = 0; i < details.size(); i++) {
            bannerDatas.add(details.get(i).getPic());
        }
        //圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The 15-pixel corner radius only clips the banner because setClipToOutline is
                // enabled below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15.0f);
            }
        });
        banner.setClipToOutline(true);
        //设置样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(bannerDatas);
        //设置轮播间隔时间
        banner.isAutoPlay(true);
        // Each slide stays 3000 ms, that is three seconds, before autoplay moves on.
        banner.setDelayTime(3000);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击监听。
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerManager manager = new BannerManager();
                // position is used directly as an index into details, which matches the image
                // order built above.
                manager.jump(mContext, details.get(position));
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
