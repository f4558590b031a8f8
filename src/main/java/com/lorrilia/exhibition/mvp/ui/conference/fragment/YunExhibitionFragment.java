/*
 * Shows a paged list of exhibition records with an optional image banner on top and a filter
 * dialog. Every full reload (first lazy load, pull-to-refresh or the reload button) sets page to
 * 1, sets isRefresh, clears the stored filter and asks the presenter for page 1. Load-more
 * increments page and reuses the stored filter. The presenter answers through updateListData,
 * which clears or appends to mData depending on isRefresh, and through updateLocationBanner, which
 * builds the banner. initView reads mType from the arguments, and every later reload branches on
 * it.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.lorrilia.exhibition.mvp.contract.YunExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.MainCategroyEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionEntivity;
import com.lorrilia.exhibition.mvp.presenter.YunExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.conference.adapter.YunExhibitionRvAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the contract; mPresenter lives in the base class and is set through
 * initInject before any request is made.
 */
public class YunExhibitionFragment extends BaseFragment<YunExhibitionPresenter> implements YunExhibitionContract.View {

    /**
     * HOME_TYPE shows the banner and fetches banner data on each reload; SEARCH_TYPE hides the
     * banner and never fetches it.
     */
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";
    /**
     * Public so a host can supply a search keyword; it is passed unchanged as the keyword of every
     * list request.
     */
    public String mKeyWord;

    /**
     * These view fields are filled by the binding class in onCreateView and set back to null on
     * unbind.
     */
    Banner banner;
    LinearLayout llSelect;
    ImageView ivHead;
    RecyclerView rvHot;
    SmartRefreshLayout refreshLayout;
    ImageView animLive;
    RelativeLayout noData;
    TextView tvTotal;
    TextView tvStatus;
    TextView tvFilter;
    Unbinder unbinder;

    private YunExhibitionRvAdapter adapter;
    private List<YunExhibitionEntivity.RecordsBean> mData;
    /**
     * The 1-based page number most recently requested; load-more increments it from the last
     * value.
     */
    private int page = 1;
    /**
     * Tells updateListData whether the next result replaces the list (true) or is appended to it
     * (false).
     */
    private boolean isRefresh = true;
    /**
     * The total count from the last response; load-more compares it with mData.size() to decide
     * whether another page exists.
     */
    private int mTotal;
    private FilterDialog filterDialog;
    private FilterDialog mFilterDialog;
    private List<MainCategroyEntity> mainList;
    /**
     * The filter values of the current list, where empty strings mean no filter, kept so later
     * pages use the same filter as page 1.
     */
    private String mIndustryPid = "";
    private String mIndustryId = "";
    private String mYear = "";
    private String mMonth = "";
    private String mType;

    /**
     * The type is stored under the "type" key, which initView reads back.
     */
    public static YunExhibitionFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        YunExhibitionFragment fragment = new YunExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wired by the binding class to both ll_select and tv_reload.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select: {
                showDialog();
                break;
            }
            case R.id.tv_reload: {
                // Reload does the same reset as pull-to-refresh: page 1, replace mode, default
                // label and no filter.
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)){
                    mPresenter.getLocationInfo(getString(R.string.exhibition_online),0);
                }
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initparamter("", "", "", "");
                mPresenter.getList(1, mKeyWord, "", "", "", "");
                break;
            }
        }
    }

    private void showDialog() {
        // Looking the dialog up by tag reuses an instance that is already attached, so a second
        // tap does not add a second dialog.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType(FilterDialog.YUN_EXHIBITION_TYPE);
        // The callback is replaced on every show, so results always go to this fragment's current
        // state.
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String parentType, String type, String industry_pid, String industry_id, String year, String month, String parentId2
                    , String area_code, String resource_type_id, String id2, String area_id2, String year2, String type2, String keyword) {

                // A new filter starts again from page 1 and replaces the list instead of appending
                // to it.
                page = 1;
                isRefresh = true;
                // The label goes back to the default text only when all four names are empty;
                // otherwise the names are joined with spaces, so parentType "A" with the rest
                // empty gives "A" followed by three spaces.
                if (TextUtils.isEmpty(parentType) && TextUtils.isEmpty(type) && TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(parentType + " " + type + " " + year + " " + month);
                }
                // The ids are stored before the request so a later load-more asks for the next
                // page with the same filter.
                initparamter(industry_pid, industry_id, year, month);
                mPresenter.getList(1, mKeyWord, industry_pid, industry_id, year, month);
            }

            // The other callback shapes belong to other dialog types and do nothing here.
            @Override
            public void getParameter2(String name, String kind, String boothType, String area_code, String spcode1
                    , String size_code, String spcode2, String keyword2) {

            }

            @Override
            public void getParameter3(String parenttype, String type, String scope_id, String supSearchKeyword) {

            }

            @Override
            public void getParameter4(String parenttype, String type, String create_sm, String create_em, String exhibit_sm, String exhibit_em
                    , String city1, String area1, String city2, String area2, String sponsor, String beginTime, String endTime, String searchKeyWord) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_2;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Banner visibility follows the type; any other value leaves the banner as the layout
        // defines it.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        // initRVConference creates mData here, before any presenter callback or load-more can read
        // it.
        initRVConference(rvHot);
        initRefresh();
        initAnim();
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        // Each call restarts the list from page 1, drops any active filter and resets the label.
        super.lazyLoadData(isVisibleToUser);
        page = 1;
        isRefresh = true;
        if (mType.equals(HOME_TYPE)){
            mPresenter.getLocationInfo(getString(R.string.exhibition_online),0);
        }
        initparamter("", "", "", "");
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        mPresenter.getList(1, mKeyWord, "", "", "", "");

    }

    private void initparamter(String industry_pid, String industry_id, String year, String month) {
        mIndustryPid = industry_pid;
        mIndustryId = industry_id;
        mYear = year;
        mMonth = month;
    }

    private void initAnim() {
        // The animLive background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable drawable = (AnimationDrawable) animLive.getBackground();
        drawable.start();
    }

    private void initRefresh() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mTotal 25 and 25 items held, loading stops without a request; with 20 held,
                // page goes from 1 to 2 and the stored filter is sent again.
                if (mData.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    // Append mode, so updateListData adds this page after the existing items.
                    isRefresh = false;
                    mPresenter.getList(page, mKeyWord, mIndustryPid, mIndustryId, mYear, mMonth);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh discards any active filter as well as the loaded pages.
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)){
                    mPresenter.getLocationInfo(getString(R.string.exhibition_online),0);
                }
                initparamter("", "", "", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                mPresenter.getList(1, mKeyWord, "", "", "", "");
            }
        });
    }

    private void initRVConference(RecyclerView rvConference) {
        rvConference.setFocusable(false);
        rvConference.setNestedScrollingEnabled(false);
        // mData is the list the adapter is built from, and updateListData changes it in place
        // rather than replacing it.
        mData = new ArrayList<>();
        rvConference.setNestedScrollingEnabled(false);
        adapter = new YunExhibitionRvAdapter(mContext, R.layout.list_item_exhibition, mData);
        rvConference.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes mData directly, and its record's unicode selects
                // the detail page.
                Router.navigation(new RouterYunExhibitionNewDetail(mData.get(position).getUnicode()));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has created the view, and the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, so no callback may touch them until the view
        // is created again.
        unbinder.unbind();
    }

    @Override
    public void updateListData(List<YunExhibitionEntivity.RecordsBean> data, int total) {
        // The label is built from three spans: a prefix at 12sp, the total at 17sp and a suffix at
        // 12sp, with the first and last sharing one color.
        mTotal = total;
        tvTotal.setText(new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total)).setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12f))
                .append(total + "").setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 17f))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.yunshangzhanlan)).setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12f))
                .create());
        // In replace mode the old items are dropped first, so page 1 never repeats items that are
        // already shown.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        adapter.notifyDataSetChanged();
        // Both finish calls are made because either a refresh or a load-more may be in progress.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view depends on the combined list, so an empty later page does not bring it up
        // while earlier items remain.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> data) {
        // A null or empty result hides the banner entirely.
        if (data == null || data.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        LocationEntity locationEntity = data.get(0);
        // Only the first entity is used; if it has no details, the banner is left unchanged rather
        // than hidden.
        if (locationEntity == null || locationEntity.getDetails().size() == 0) {
            return;
        }
        List<LocationEntity.DetailsBean> details = locationEntity.getDetails();
        initBanner(details);
    }

    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        // The images are collected in the same order as details, so a click position maps straight
        // to details.get(position).
        List<String> images = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            images.add(details.get(i).getPic());
        }
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A corner radius of 15 px is applied; clipping to the outline on the next line
                // makes it visible.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);//设置圆角
        banner.setVisibility(View.VISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(true);
        // The banner advances every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked detail decides where BannerManager navigates.
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFilterDialog is set only after showDialog has run at least once.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
