/*
 * Shows a paged list of cloud-system records in a RecyclerView, with pull-to-refresh, load-more, a
 * role filter dialog and, for the home type, a location banner. The "type" argument set by
 * newInstance decides in initView whether the banner shows, and in each full reset whether
 * location info is also requested. lazyLoadData, pull-to-refresh and the reload click each go back
 * to page 1, clear the role filter and ask the presenter for the list. Results come back through
 * updateList and updateLocationBanner. The fields page, isRefresh and mRoleId carry the paging and
 * filter state between requests, and initView must run before updateList because it creates mData
 * and the adapter.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lorrilia.exhibition.mvp.contract.FindCloudSystemContract;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.FindCloudSystemPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class FindCloudSystemFragment extends BaseFragment<FindCloudSystemPresenter> implements FindCloudSystemContract.View {

    Banner banner;
    TextView tvNum;
    RecyclerView rvSelect;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    TextView tvFilter;

    Unbinder unbinder;

    /**
     * Page number sent with every list request; a full reset or a filter choice sets it to 1, and
     * load-more adds one.
     */
    private int page = 1;
    private List<CloudSystemEntity.RecordsBean> mData;
    private FindCloudSystemAdapter mFindCloudSystemAdapter;
    private String mType;
    /**
     * Tells updateList whether to replace mData (true) or append to it (false).
     */
    private boolean isRefresh = true;
    /**
     * Values passed to newInstance: HOME_TYPE shows the banner and requests location info,
     * SEARCH_TYPE hides the banner.
     */
    public static final String SEARCH_TYPE = "2";
    public static final String HOME_TYPE = "1";
    private FilterDialog mFilterDialog;
    /**
     * Role filter id sent with each list request; a reset sets it to the empty string, and a
     * filter choice sets it to the chosen id.
     */
    private String mRoleId;
    /**
     * This class only reads the keyword and passes it unchanged to every list request.
     */
    public String mKeyWord;

    /**
     * The type is stored under the "type" key, which initView reads back.
     */
    public static FindCloudSystemFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FindCloudSystemFragment fragment = new FindCloudSystemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_find_card;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // A type that matches neither constant leaves the banner's visibility as the layout sets
        // it.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        initRVConference(rvSelect);
        initRefreshLayout();
    }

    /**
     * Full reset: page 1 in replace mode, the default filter label and no role filter, so the list
     * reloads unfiltered.
     */
    @Override
    public void lazyLoadData(boolean mIsCreate) {
        super.lazyLoadData(mIsCreate);
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        initParamter("");
        mPresenter.getCloudSystemList(page, mKeyWord, mRoleId);
        if (mType.equals(HOME_TYPE)) {
            mPresenter.getLocationInfo(getString(R.string.find_cloud_system), 0);
        }
    }

    private void initParamter(String roleId) {
        mRoleId = roleId;
    }

    /**
     * Refresh repeats the full reset. Load-more keeps the current keyword and role filter and
     * appends the next page, so after pages 1 and 2 it sends page 3 with isRefresh false.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("");
                mPresenter.getCloudSystemList(page, mKeyWord, mRoleId);
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.find_cloud_system), 0);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                mPresenter.getCloudSystemList(page, mKeyWord, mRoleId);
            }
        });
    }


    /**
     * The adapter is given the same mData list that updateList fills, so notifyDataSetChanged
     * there is enough to show new records.
     */
    private void initRVConference(RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mFindCloudSystemAdapter = new FindCloudSystemAdapter(mContext, R.layout.item_find_cloud_system, mData);
        recyclerView.setAdapter(mFindCloudSystemAdapter);
    }

    /**
     * In replace mode the old rows are dropped before the new records are added. Example: with 10
     * rows shown, a load-more that returns 10 records gives 20 rows, while a refresh that returns
     * 10 gives 10.
     */
    @Override
    public void updateList(CloudSystemEntity cloudSystemEntity) {
        if (isRefresh) {
            mData.clear();
        }
        // The header is the same resource string on every call and does not depend on the returned
        // records.
        CharSequence builder = new SpannableStringUtils
                .Builder()
                .append(getResources().getString(R.string.quanbuyunzhanxitong))
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 17))
                .create();
        tvNum.setText(builder);
        mData.addAll(cloudSystemEntity.getRecords());
        mFindCloudSystemAdapter.notifyDataSetChanged();
        // Both indicators are finished, so whichever of refresh or load-more started the request
        // stops spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view depends on the combined list, so a load-more that returns nothing after
        // earlier pages keeps it hidden.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the banner when there is no location entry. Only the first entry is used, and if its
     * details are empty the banner's visibility and images stay unchanged.
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> locationEntities) {
        if (locationEntities == null || locationEntities.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            LocationEntity locationEntity = locationEntities.get(0);
            if (locationEntity != null && locationEntity.getDetails().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(locationEntity.getDetails());
            }
        }
    }

    /**
     * Pictures are collected in the same order as details, so banner position i maps to details[i]
     * in the click handler.
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            list.add(details.get(i).getPic());
        }
        //定义裁剪规则
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the corners with a 15 px radius; this only takes effect because
                // setClipToOutline is turned on below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        //裁剪
        banner.setClipToOutline(true);
//       轮播图样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
//        图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //       放图片url的集合
        banner.setImages(list);
        //        自动轮播
        banner.isAutoPlay(true);
//        轮播间隔时间
        banner.setDelayTime(3000);
//        指示器的位置居右
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the details list captured when this banner was set up.
                new BannerManager().jump(mContext, details.get(position));
            }
        });
//         开始轮播
        banner.start();

    }

    /**
     * Receives clicks on the two views wired by the binding class: reload runs the same full reset
     * as lazyLoadData, and ll_select opens the filter dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("");
                mPresenter.getCloudSystemList(page, mKeyWord, mRoleId);
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.find_cloud_system), 0);
                }
                break;
            case R.id.ll_select:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // The dialog is looked up by tag first so that an existing instance is reused rather than
        // a second one being created.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType("10");
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String conferenceInitiatorId, String conferenceInitiatorAndApplyDepartmentId, String profession, String professionName, String cooperationId, String cooperationName, String startTime, String endTime, String illuminationId, String illuminationName, String surePerson, String sceneIds, String sceneNames, String attentionStatus) {

            }

            @Override
            public void getParameter2(String key, String nodeType, String rankID, String exhibitionStatus, String exhibitionArea, String startDate, String endDate, String organizerId) {

            }

            // Applying a filter restarts at page 1 in replace mode and stores the id, so later
            // load-more requests keep the filter. The label shows the chosen name, or the default
            // text when that name is empty.
            @Override
            public void getParameter3(String attentionStatus, String dictCode, String dictName3, String id) {
                page = 1;
                isRefresh = true;
                if (!TextUtils.isEmpty(dictName3)) {
                    tvFilter.setText(dictName3);
                } else {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                }
                initParamter(id);
                mPresenter.getCloudSystemList(page, mKeyWord, id);
            }

            @Override
            public void getParameter4(String attentionStatus, String dictCode, String dictName3, String id, String industrys, String industryNames, String years, String yearNames, String cities, String cityNames, String projectLevels, String projectLevelNames, String organizerId, String organizerName) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFilterDialog is set only once the filter dialog has been opened, so the check covers a
        // fragment where it never was.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
