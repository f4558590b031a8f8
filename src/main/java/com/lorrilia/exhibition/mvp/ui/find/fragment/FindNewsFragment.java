/*
 * Shows a paged list of news records in a RecyclerView inside a SmartRefreshLayout, plus an image
 * banner when the type argument is HOME_TYPE. Loads come from four places: lazyLoadData,
 * pull-to-refresh and the reload click each start over at page 1 with no filter, while load-more
 * asks for the next page with the stored filter ids. The presenter answers through updateList and
 * updateLocationBanner, and updateList reads isRefresh to choose between replacing and appending
 * the records. Picking a category in the filter dialog stores new ids and starts again at page 1.
 * Views are bound in onCreateView and released in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.lorrilia.exhibition.mvp.contract.FindNewsContract;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.FindNewsPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.NewsAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.MaxRecyclerView;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：发现新闻</p>
 */
public class FindNewsFragment extends BaseFragment<FindNewsPresenter> implements FindNewsContract.View {
    /**
     * Type value that makes initView show the banner and makes every restart of the list also
     * request banner content through getLocationInfo.
     */
    public static final String HOME_TYPE = "1";   // 1 主页
    /**
     * Type value that makes initView hide the banner; restarts then skip the banner request.
     */
    public static final String SEARCH_TYPE = "2"; // 2 搜索 隐藏Banner
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_select)
    MaxRecyclerView rvSelect;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views and click
     * listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    /**
     * The same list instance is handed to NewsAdapter in initRVNews; updateList clears and appends
     * to it in place and never reassigns it.
     */
    private List<FindNewsEntity.RecordsBean> mData;
    private NewsAdapter adapter;
    /**
     * Page number starting at 1; every restart sets it back to 1, and only load-more raises it.
     */
    private int page = 1;

    /**
     * True means the next updateList replaces the shown records, false means it appends them; only
     * onLoadMore sets it to false.
     */
    private boolean isRefresh = true;
    private String mType;
    /**
     * Passed unchanged to every getList call; nothing in this class assigns it.
     */
    public String mKeyWord;
    /**
     * Filter ids reused by load-more, so later pages keep the filter of page 1; both are written
     * only through initParamter.
     */
    private String mIndustryId;
    private String mCategoryId;


    /**
     * The type is stored under the "type" argument key, which initView reads back.
     */
    public static FindNewsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        FindNewsFragment fragment = new FindNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_news;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = getArguments().getString("type");
            // A type other than the two constants leaves the banner's visibility as the layout
            // sets it.
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);//主页
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);//搜索
            }
        }
        // The list adapter and the refresh listeners are set up here, before lazyLoadData can run
        // the first request.
        initRVNews(rvSelect);
        initRefreshLayout();
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        // Same restart as pull-to-refresh and the reload click: page 1, replace mode, default
        // filter label from R.string.shaixuan, and no industry or category id.
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        // Clearing the stored ids keeps later load-more pages consistent with this unfiltered
        // first page.
        initParamter("", "");
        mPresenter.getList(1, mKeyWord, "", "");
        //如果是主页查询Banner广告
        if (mType.equals(HOME_TYPE)) {
            mPresenter.getLocationInfo(getString(R.string.find_news), 0);
        }
    }

    private void initParamter(String industryId, String categoryId) {
        this.mIndustryId = industryId;
        this.mCategoryId = categoryId;
    }

    private void initRefreshLayout() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "");
                mPresenter.getList(1, mKeyWord, "", "");
                //如果是主页查询Banner广告
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.find_news), 0);
                }
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the first load-more after a restart
                // asks for page 2, and isRefresh false makes updateList append the result.
                page++;
                isRefresh = false;
                mPresenter.getList(page, mKeyWord, mIndustryId, mCategoryId);
            }
        });
    }

    private void initRVNews(RecyclerView rv) {
        mData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Nested scrolling is turned off so the list does not act as its own nested scroller
        // inside the refresh layout.
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setLayoutManager(manager);
        adapter = new NewsAdapter(mContext, R.layout.list_item_news_child, mData);
        rv.setAdapter(adapter);
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> list) {
        // Only the first LocationEntity is used. A null or empty list hides the banner, while a
        // first entity that is null or has no details leaves the banner as it was.
        if (list != null && list.size() != 0) {
            LocationEntity entity = list.get(0);
            if (entity != null && entity.getDetails().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(entity.getDetails());
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    private void initBanner(List<LocationEntity.DetailsBean> details) {
        // Picture URLs are collected in the same order as details, so banner position i matches
        // details.get(i) in the click handler.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            images.add(details.get(i).getPic());
        }
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the corners with a 15-pixel radius; setClipToOutline below is what makes
                // the content follow this outline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15f);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(true);
        // Auto-play moves to the next image every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerManager bannerManager = new BannerManager();
                // The clicked position indexes the same details list the images were built from.
                bannerManager.jump(mContext, details.get(position));
            }
        });
        banner.start();
    }

    @OnClick({R.id.ll_select, R.id.tv_reload})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "");
                mPresenter.getList(1, mKeyWord, "", "");
                //如果是主页查询Banner广告
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.find_news), 0);
                }
                break;
        }
    }

    /**
     * Kept so that onDestroy can call toNull on a dialog that was shown.
     */
    private FilterDialog mFilterDialog;

    private void showDialog() {
        // An existing dialog under the tag "filter_dialog" is reused, and a new one is created
        // only when none is attached to the child fragment manager.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType("8");
        // Of the four callbacks, only getParameter3 acts; the others are empty.
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String minArea, String maxArea, String industryId, String categoryId, String
                    businessPropertyId, String registeredFundsId, String managementId, String areaId, String
                                             consumptiveCrowdId, String customerCrowdId, String region, String city,
                                     String cooperationId, String supportsId) {
            }

            @Override
            public void getParameter2(String schoolId, String schoolName, String departmentCode, String majorCode,
                                      String professionId, String qualificationId, String supportsId, String
                                              sexRequirement) {
            }

            @Override
            public void getParameter3(String categoryName, String industryId, String categoryId, String region) {
                page = 1;
                isRefresh = true;
                // The label shows category and region joined by a space, for example "A" and "B"
                // gives "A B". When both are empty it falls back to R.string.shaixuan. The region
                // only affects the label and is never sent to getList.
                if (TextUtils.isEmpty(categoryName) && TextUtils.isEmpty(region)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(categoryName + " " + region);
                }
                // Storing the ids lets load-more keep this filter on later pages.
                initParamter(industryId, categoryId);
                mPresenter.getList(1, mKeyWord, industryId, categoryId);
            }

            @Override
            public void getParameter4(String minArea, String maxArea, String industryId, String categoryId, String
                    businessPropertyId, String registeredFundsId, String managementId, String areaId, String
                                              consumptiveCrowdId, String customerCrowdId, String region, String city,
                                      String cooperationId, String supportsId) {
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void updateList(int total, List<FindNewsEntity.RecordsBean> results) {
        // In replace mode the old records are cleared before the new ones are added, so a restart
        // never shows rows from the previous query.
        if (isRefresh) {
            mData.clear();
        }
        // Builds a three-part count label: R.string.total in grey at 12sp, the total as text in
        // dark grey at 17sp, then R.string.pian followed by R.string.chanyetoutiao in grey at
        // 12sp; a total of 25 shows "25" in the larger size.
        SpannableStringBuilder spanBuilder = new SpannableStringUtils.Builder().append(getResources().getString(R
                .string.total)).setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px
                (mContext, 12)).append(total + "").setForegroundColor(Color.parseColor("#333333")).setFontSize
                (DensityUtils.sp2px(mContext, 17)).append(getResources().getString(R.string.pian) + getResources()
                .getString(R.string.chanyetoutiao)).setForegroundColor(Color.parseColor("#ff999999")).setFontSize
                (DensityUtils.sp2px(mContext, 12)).create();
        tvNum.setText(spanBuilder);

        mData.addAll(results);
        adapter.notifyDataSetChanged();
        // Both finish calls run because this callback does not know whether a refresh or a
        // load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view depends on the merged list, so an empty load-more page leaves earlier
        // records showing.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the root view fills the @BindView fields and click handlers, and the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a dialog that was opened through showDialog gets toNull called on it.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
