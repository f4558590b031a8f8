/*
 * Shows a paged, filterable list of ModelEntity records in rvSelect under a total-count header. On
 * the home variant it also shows a location banner and a location list in rvChoiceness. Every full
 * reload (lazyLoadData, pull-to-refresh, the reload button and a filter choice from FilterDialog)
 * sets page to 1 and isRefresh to true, then asks ModlePresenter2 for page 1. Load-more instead
 * sets isRefresh to false and asks for page + 1 with the stored filter ids. The presenter answers
 * through updatePreviewList, which uses isRefresh to choose between replacing and appending, and
 * through updateLocationBanner, which chains the second location request. The public mKeyWord
 * field is sent unchanged with each list request.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lorrilia.exhibition.mvp.contract.ModleContract2;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.presenter.ModlePresenter2;
import com.lorrilia.exhibition.mvp.ui.modle.adapter.ChoicenessRvAdapter;
import com.lorrilia.exhibition.mvp.ui.modle.adapter.ModelAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class ModleFragment2 extends BaseFragment<ModlePresenter2> implements ModleContract2.View {

    /**
     * Read from the "type" argument in initView. HOME_TYPE shows the banner and enables the
     * location requests, and SEARCH_TYPE hides the banner. Any other value leaves the banner as
     * the layout has it and skips the location requests.
     */
    private String mType;
    public static final String HOME_TYPE = "1";//首页
    public static final String SEARCH_TYPE = "2";//搜索页

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_choiceness)
    RecyclerView rvChoiceness;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    /**
     * Backing list of locationAdapter, which holds this same instance. updateLocationBanner clears
     * it on each call, and only the code 1 reply fills it.
     */
    private List<LocationEntity> locationData;
    private ChoicenessRvAdapter locationAdapter;
    private FilterDialog mFilterDialog;
    /**
     * Last page loaded. It starts again at 1 on every full reload and goes up by one on each
     * load-more page that arrives, e.g. 1, then 2, then 3.
     */
    private int page = 1;
    /**
     * Backing list of adapter. updatePreviewList clears it on a full reload and appends to it on
     * load-more, then notifies adapter.
     */
    private List<ModelEntity.RecordsBean> modelEntities;
    private ModelAdapter adapter;
    /**
     * Tells updatePreviewList whether the reply belongs to a full reload (true: clear first, keep
     * page) or to load-more (false: append and raise page). It must be set before the request it
     * describes, because the reply reads it later.
     */
    private boolean isRefresh = true;
    /**
     * Public and never assigned in this class, so whatever value it holds when a request is made
     * is passed to the presenter as is.
     */
    public String mKeyWord;
    /**
     * These four ids come from the last FilterDialog choice (filter2, filter4, filter6 and filter8
     * of getParameter2) so that load-more pages use the same filter. Every other full reload
     * resets them to empty strings.
     */
    private String mIndustryId = "";//行业id
    private String mCategoryId = "";//性质id
    private String mDicKaikou = "";//开口id
    private String mArea = "";//面积id
    private Unbinder unbinder;

    /**
     * Stores type under the "type" key that initView reads. Pass HOME_TYPE or SEARCH_TYPE.
     */
    public static ModleFragment2 newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ModleFragment2 fragment = new ModleFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modle_2;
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
        // rvChoiceness holds the location list and rvSelect the model list. Both lists and
        // adapters are created here, before any presenter reply can write into them.
        initRecyclerView(rvChoiceness);
        initRVConference(rvSelect);
        initRefreshLayout();
    }

    @Override
    public void lazyLoadData(boolean isLazyLoaded) {
        super.lazyLoadData(isLazyLoaded);
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        intParamter("", "", "", "");

        if (mType.equals(HOME_TYPE)) {
            mPresenter.getLocationInfo(getString(R.string.model_making), 0);
        }
        mPresenter.getModleList(1, mKeyWord, "", "", "", "");
    }

    /**
     * Saves the four filter ids that load-more sends. Full reloads pass four empty strings to
     * clear them, and getParameter2 passes the dialog's chosen ids.
     */
    private void intParamter(String industry, String category, String kaikou, String area) {
        this.mIndustryId = industry;
        this.mCategoryId = category;
        this.mDicKaikou = kaikou;
        this.mArea = area;
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                intParamter("", "", "", "");

                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.model_making), 0);
                }

                mPresenter.getModleList(1, mKeyWord, "", "", "", "");
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised only when updatePreviewList receives it. The stored filters
                // are sent so that later pages match the filter used for page 1.
                isRefresh = false;
                mPresenter.getModleList(page + 1, mKeyWord, mIndustryId, mCategoryId, mDicKaikou, mArea);
            }
        });
    }

    /**
     * Sets a vertical LinearLayoutManager and a ChoicenessRvAdapter over locationData. Because
     * locationData is created here, this must run before updateLocationBanner.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        locationData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        locationAdapter = new ChoicenessRvAdapter(mContext, R.layout.item_layout_location_vertical, locationData);
        recyclerView.setAdapter(locationAdapter);
    }

    /**
     * Nested scrolling is turned off and focus is dropped so this list does not scroll or take
     * focus on its own inside its container. modelEntities is created here and shared with
     * ModelAdapter.
     */
    private void initRVConference(RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        modelEntities = new ArrayList<>();
        adapter = new ModelAdapter(mContext, R.layout.list_item_hall, modelEntities);
        recyclerView.setAdapter(adapter);
    }

    /**
     * ll_select opens the filter dialog. tv_reload performs the same full reload as
     * pull-to-refresh.
     */
    @OnClick({R.id.ll_select, R.id.tv_reload})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.model_making), 0);
                }
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                intParamter("", "", "", "");
                mPresenter.getModleList(1, mKeyWord, "", "", "", "");
                break;
        }
    }

    private void showDialog() {
        // The dialog is looked up by tag first, so a dialog already held by the child fragment
        // manager is reused instead of a second one being created.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType(FilterDialog.EXHIBITION_HALL_TYPE);
        // The callback is replaced on each open, so only the latest listener receives the choice.
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String filter1, String filter2, String filter1Id, String filter2Id, String filter3, String filter4, String filter5, String filter6, String filter3Id, String filter4Id, String filter5Id, String filter6Id, String position, String positionID) {

            }

            @Override
            public void getParameter4(String filter1, String filter2, String filter3, String filter4, String filter1Id, String filter2Id, String filter3Id,
                                      String filter4Id, String filter1Code, String filter2Code, String filter3Code, String filter4Code, String position, String positionID) {

            }

            @Override
            public void getParameter3(String filter1, String filter2, String filter1Id, String filter2Id) {

            }

            @Override
            public void getParameter2(String filter1, String filter2, String filter3, String filter4, String filter5, String filter6,
                                      String filter7, String filter8) {
                page = 1;
                isRefresh = true;
                if (TextUtils.isEmpty(filter1) && TextUtils.isEmpty(filter3)
                        && TextUtils.isEmpty(filter5) && TextUtils.isEmpty(filter7)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(filter1 + " " + filter3 + " " + filter5 + " " + filter7);
                }

                intParamter(filter2, filter4, filter6, filter8);
                mPresenter.getModleList(1, mKeyWord, filter2, filter4, filter6, filter8);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout. The Unbinder from binding that view is kept so
        // onDestroyView can clear the bound fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners that ButterKnife.bind set in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void updatePreviewList(ModelEntity entity) {
        // A full reload drops the old items and leaves page at 1. With 10 records per reply, page
        // 1 followed by one load-more leaves 20 items and page 2.
        if (isRefresh) {
            modelEntities.clear();
        } else {
            page = page + 1;
        }
        // The header reads the total label, the server's total, then the unit strings. The number
        // is dark at 17sp and the rest grey at 12sp.
        tvNum.setText(new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .append(entity.getTotal() + "")
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.zhantingfuwu))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .create());

        modelEntities.addAll(entity.getRecords());
        adapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the request, so either spinner stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // noData depends on the combined list, so an empty load-more page after earlier pages
        // keeps the list visible.
        if (modelEntities.size()==0){
            noData.setVisibility(View.VISIBLE);
        }else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> result, int code) {
        locationData.clear();
        locationAdapter.notifyDataSetChanged();
        if (code == 0) {
            // code 0 is the banner request; the list request follows with code 1
            mPresenter.getLocationInfo(getString(R.string.model_making), 1);
            // The banner is shown only when the first entry has details. A null or empty result
            // hides it, while a non-empty result whose first entry has no details leaves the
            // visibility unchanged.
            if (result != null && result.size() != 0) {
                LocationEntity locationEntity = result.get(0);
                if (locationEntity != null && locationEntity.getDetails().size() != 0) {
                    banner.setVisibility(View.VISIBLE);
                    initBanner(locationEntity.getDetails());
                }
            } else {
                banner.setVisibility(View.GONE);
            }

        } else {
            // Only this reply's items end up in the list, because it was cleared at the top of the
            // method.
            locationData.addAll(result);
            locationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects each detail's picture in order, so banner position i matches details.get(i), which
     * the click listener relies on.
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        // 设置图片集合
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            urls.add(details.get(i).getPic());
        }
        // Clips the banner to a rounded rectangle with a 15-pixel corner radius, sized from the
        // view each time the outline is requested.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(urls);
        banner.isAutoPlay(true);
        // Auto play moves to the next image every 3000 ms, that is every 3 seconds.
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
    public void onDestroy() {
        super.onDestroy();
        // Only a dialog opened at least once through showDialog is released here with toNull.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
