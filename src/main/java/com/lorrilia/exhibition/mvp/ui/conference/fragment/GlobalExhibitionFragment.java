/*
 * Shows a paged, filterable list of exhibitions with a styled total-count header and, in the "1"
 * mode, an image banner fed by location data. The fragment asks the injected presenter for data
 * through getList and getLocationInfo, and the presenter answers through updateList and
 * updateLocationBanner. The fields page, isRefresh and the eight filter strings carry state
 * between these calls. A first load, pull-to-refresh or reload click resets them, the filter
 * dialog replaces them, and load-more reuses them with the next page. View fields are filled by
 * ButterKnife.bind in onCreateView and released by unbind in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.conference.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lorrilia.exhibition.mvp.contract.GlobalExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.GlobalExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.GlobalExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.category.domain.CategoryBean;
import com.lorrilia.exhibition.mvp.ui.conference.adapter.ExhibitionRvAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class GlobalExhibitionFragment extends BaseFragment<GlobalExhibitionPresenter> implements GlobalExhibitionContract.View {

    /**
     * With this type the banner stays visible and every reset load also requests location data;
     * SEARCH_TYPE hides the banner and skips that request.
     */
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";

    /**
     * The view fields below are assigned when onCreateView binds this fragment and set back to
     * null in onDestroyView.
     */
    Banner banner;
    LinearLayout llSelect;
    ImageView ivHead;
    RecyclerView rvHot;
    ImageView animLive;
    TextView tvTotal;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    TextView tvFilter;
    Unbinder unbinder;

    private List<CategoryBean> categoryBeanList;
    private List<GlobalExhibitionEntity.RecordsBean> datas;
    private ExhibitionRvAdapter adapter;

    private FilterDialog mFilterDialog;
    /**
     * Keyword sent unchanged with every getList call; nothing in this class assigns it, so it must
     * be set from outside before loading.
     */
    public String mKeyWord;
    /**
     * 1-based number of the last requested page; any fresh load resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Total count reported by the last updateList; load-more stops once datas holds this many
     * items.
     */
    private int mTotal;
    /**
     * Tells updateList whether to clear datas before appending: true for page-1 loads, false for
     * load-more.
     */
    private boolean isRefresh = true;
    private String mType;
    /**
     * Current filter values, empty when no filter is set; load-more resends them so later pages
     * match the first one.
     */
    private String mIndustryPid = "";
    private String mIndustryId = "";
    private String mYear = "";
    private String mMonth = "";
    private String mContinentId = "";
    private String mCountryId = "";
    private String mStateId = "";
    private String mCityId = "";

    /**
     * Stores the type under the key "type", which initView reads back; pass HOME_TYPE or
     * SEARCH_TYPE.
     */
    public static GlobalExhibitionFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GlobalExhibitionFragment mFragment = new GlobalExhibitionFragment();
        mFragment.setArguments(bundle);
        return mFragment;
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
        // A type other than the two constants leaves the banner at its layout visibility.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        initRVConference(rvHot);
        initRefresh();
        initAnim();
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        page = 1;
        isRefresh = true;
        if (mType.equals(HOME_TYPE)) {
            mPresenter.getLocationInfo(getString(R.string.exhibition_outline), 0);
        }

        // Filters are cleared so a later load-more sends the same empty values as the getList call
        // below.
        initParamter("", "", "", "", "", "", "", "");
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        mPresenter.getList(1, mKeyWord, "", "", "", "", "", "", "", "");
    }

    /**
     * Copies the eight filter values into the fields in the order getList takes them after page
     * and keyword.
     */
    private void initParamter(String industryPid, String industryId, String year, String month, String continentId, String countryId, String stateId, String cityId) {
        mIndustryPid = industryPid;
        mIndustryId = industryId;
        mYear = year;
        mMonth = month;
        mContinentId = continentId;
        mCountryId = countryId;
        mStateId = stateId;
        mCityId = cityId;
    }

    private void initAnim() {
        // Relies on animLive's background being an AnimationDrawable; the cast fails otherwise.
        AnimationDrawable animalDraw = (AnimationDrawable) animLive.getBackground();
        animalDraw.start();
    }

    private void initRefresh() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When every reported item is already shown, only the loading indicator is ended.
                // For example, with mTotal 23 and 23 items in datas, no page is requested.
                if (datas.size() == mTotal) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // page is advanced before the request, and isRefresh false makes updateList append
                // instead of replace.
                page++;
                isRefresh = false;
                mPresenter.getList(page, mKeyWord, mIndustryPid, mIndustryId, mYear, mMonth, mContinentId, mCountryId, mStateId, mCityId);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.exhibition_outline), 0);
                }
                initParamter("", "", "", "", "", "", "", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                mPresenter.getList(1, mKeyWord, "", "", "", "", "", "", "", "");
            }
        });
    }

    private void initRVConference(RecyclerView rv) {
        rv.setFocusable(false);
        rv.setNestedScrollingEnabled(false);
        // The adapter holds this same list instance, so updateList edits datas in place and calls
        // notifyDataSetChanged rather than giving the adapter a new list.
        datas = new ArrayList<>();
        adapter = new ExhibitionRvAdapter(mContext, R.layout.list_item_exhibition, datas);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the clicked item, keyed by its unicode value.
                Router.navigation(new RouterExhibitionDetail(datas.get(position)
                        .getUnicode()));
            }
        });
    }

    /**
     * Click handler attached by the binding to ll_select and tv_reload; ll_select opens the filter
     * dialog, and tv_reload repeats the full reset load.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.exhibition_outline), 0);
                }
                initParamter("", "", "", "", "", "", "", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                mPresenter.getList(1, mKeyWord, "", "", "", "", "", "", "", "");
                break;
        }
    }

    private void showDialog() {
        // Reuses a dialog already attached under the tag "filter_dialog" and creates one only when
        // none is found.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");

        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        // Type and callback are set after show, and the callback is replaced each time the dialog
        // opens.
        mFilterDialog.setType(FilterDialog.EXHIBITION_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {

            @Override
            public void getParameter(String mIndustryName, String industryChildName, String fatherIndustryId, String industryId, String year, String month, String mContinentName, String continentId, String mCountryName, String countryId, String mStateName, String stateId, String mCityName, String cityId) {
                // Any filter choice restarts from page 1 and replaces the list.
                page = 1;
                isRefresh = true;
                // When every name and date is empty the default label is shown; otherwise the
                // label joins all parts, and empty parts leave extra spaces.
                if (TextUtils.isEmpty(mIndustryName) && TextUtils.isEmpty(industryChildName) && TextUtils.isEmpty(mContinentName) && TextUtils.isEmpty(mCountryName) && TextUtils.isEmpty(mStateName) && TextUtils.isEmpty(mCityName) && TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(mIndustryName + " " + industryChildName + "  " + mContinentName + " " + mCountryName + " " + mStateName + " " + mCityName + " " + year + " " + month);
                }
                // The fields are updated first because getList reads them back, and load-more
                // later sends the same filters.
                initParamter(fatherIndustryId, industryId, year, month, continentId, countryId, stateId, cityId);
                mPresenter.getList(1, mKeyWord, mIndustryPid, mIndustryId, mYear, mMonth, mContinentId, mCountryId, mStateId, mCityId);
            }

            @Override
            public void getParameter2(String mIndustryName, String industryChildName, String fatherIndustryId, String industryId, String year, String month, String mCountryName, String countryId) {

            }

            @Override
            public void getParameter3(String fatherIndustryId, String industryId, String countryId, String exhibitionId) {

            }

            @Override
            public void getParameter4(String year, String mCountryName, String countryId, String mStateName, String merge, String stateId, String firstName, String cityId, String mCityName, String month, String pider, String continentId, String mContinentName, String mIndustryName) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; binding fills the view fields and attaches the click
        // handlers, and the returned Unbinder is kept for onDestroyView.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and removes the click listeners once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void updateList(final List<GlobalExhibitionEntity.RecordsBean> list, int total) {
        // Page-1 responses replace the list; later pages append.
        if (isRefresh)
            datas.clear();
        this.mTotal = total;

        // The header reads as the total label in 12sp grey, the count in 17sp dark, then two more
        // strings in 12sp grey; the sp sizes are converted to pixels first.
        tvTotal.setText(new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px(mContext, 12))
                .append(total + "")
                .setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.sp2px(mContext, 17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.quanqiuzhanlan))
                .setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px(mContext, 12))
                .create());

        datas.addAll(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The empty view follows the size of the combined list, not the size of this response.
        if (datas.size() != 0) {
            noData.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> list) {
        // With no location data the banner is hidden; a first entry that is null or has no details
        // returns without changing the banner's visibility.
        if (list == null || list.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Only the first location entry is used.
        LocationEntity entity = list.get(0);
        if (entity == null || entity.getDetails().size() == 0) {
            return;
        }
        banner.setVisibility(View.VISIBLE);
        initBanner(entity.getDetails());
    }

    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        // Pictures are collected in details order, so a banner position is also the index into
        // details for the click handler.
        List icon = new ArrayList();
        for (int i = 0; i < details.size(); i++) {
            icon.add(details.get(i).getPic());
        }
        // Rounds the banner corners with a 15-pixel radius by clipping the view to this outline.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(icon);
        // Auto-plays, moving to the next image every 3000 ms, with a circle indicator at the
        // right.
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Each click creates a BannerManager and navigates for the tapped detail.
                BannerManager bannerManager = new BannerManager();
                bannerManager.jump(mContext, details.get(position));
            }
        });
        // All settings are applied before start, which begins showing the images.
        banner.start();
    }

    @Override
    public void onDestroy() {
        // Calls toNull on the last dialog shown, if any, when the fragment is destroyed.
        super.onDestroy();
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
