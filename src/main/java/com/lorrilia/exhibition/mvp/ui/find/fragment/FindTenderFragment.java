/*
 * Shows a paged list of tender records, with an optional image banner and a filter dialog, by
 * asking the presenter for data and taking results back through updateTenderList and
 * updateLocationBanner. Every full load (first display, pull-to-refresh, the reload click or a new
 * filter choice) sets page to 1 and isRefresh to true so the result replaces the list. Load-more
 * increments page and sets isRefresh to false so the result is appended. initParamter stores the
 * active filter ids that load-more requests reuse. View fields are bound in onCreateView and
 * released in onDestroyView, so they are only usable between those two calls.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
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
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.FindTenderContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.presenter.FindTenderPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.TenderServiceAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class FindTenderFragment extends BaseFragment<FindTenderPresenter> implements FindTenderContract.View {
    /**
     * Values accepted by newInstance: HOME_TYPE shows the banner and requests location data on
     * every full load, while SEARCH_TYPE hides the banner and never requests it.
     */
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";
    Banner banner;
    TextView tvNum;
    RecyclerView rvSelect;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    TextView tvFilter;
    ImageView ivTender;
    /**
     * Not assigned in this class; it is sent unchanged as the keyword with every list request,
     * whether a full load or load-more.
     */
    public String mKeyWord;
    private String mType;
    Unbinder unbinder;
    private List<TenderListEntity.RecordsBean> mData;
    private TenderServiceAdapter adapter;
    /**
     * One-based page of the next request; reset to 1 on full loads and incremented only by
     * load-more.
     */
    private int page = 1;
    private FilterDialog mFilterDialog;
    //联动筛选要传的值
    private String mIndustryPid, mIndustryId, mCategoryId, mContinentId, mCountryId, mStateId, mCityId;
    /**
     * Read by updateTenderList: true clears mData before the new records are added, false appends
     * them to what is already shown.
     */
    private boolean isRefresh = true;      //上啦加载更多  下拉刷新

    /**
     * Stores the type under the "type" key, which initView reads to decide banner visibility.
     */
    public static FindTenderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        FindTenderFragment fragment = new FindTenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_threed;
    }

    @Override
    protected void initView() {
        // Without arguments mType stays unset, so the type checks in lazyLoadData and the refresh
        // paths depend on newInstance having been used.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        // The list and adapter must exist before any result arrives, because updateTenderList
        // writes into mData and notifies this adapter.
        initRVConference(rvSelect);
        initRefreshLayout();
        // Login state is checked once, when the view is set up; the publish icon does not change
        // if login state changes later.
        if (UserManager.getInstance().isLogin()) {
            ivTender.setVisibility(View.VISIBLE);
        } else {
            ivTender.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        //进入页面消息刷新
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        initParamter("", "", "", "", "", "", "");
        mPresenter.getTenderList(1, mKeyWord, "", "", "", "", "", "", "");
        if (mType.equals(HOME_TYPE)) {
            mPresenter.getLocationInfo(getString(R.string.find_tender), 0);
        }
    }

    /**
     * Keeps the last filter ids so that onLoadMore can request further pages with the same filter;
     * full loads pass empty strings to clear them.
     */
    private void initParamter(String mIndustryPid, String mIndustryId, String mCategoryId,
                              String mContinentId, String mCountryId, String mStateId, String mCityId) {
        this.mIndustryPid = mIndustryPid;
        this.mIndustryId = mIndustryId;
        this.mCategoryId = mCategoryId;
        this.mContinentId = mContinentId;
        this.mCountryId = mCountryId;
        this.mStateId = mStateId;
        this.mCityId = mCityId;
    }

    //下拉刷新 和上啦加载
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.find_tender), 0);
                }
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "", "", "", "", "", "");
                mPresenter.getTenderList(1, mKeyWord, "", "", "", "", "", "", "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a filter request for page 1, the first load-more sends page 2
                // with the stored ids, and the result is appended because isRefresh is false.
                page++;
                isRefresh = false;
                mPresenter.getTenderList(page, mKeyWord, mIndustryPid, mIndustryId, mCategoryId, mContinentId, mCountryId, mStateId, mCityId);
            }
        });
    }

    private void initRVConference(RecyclerView rvConference) {
        // One list shared with the adapter: updateTenderList mutates it in place and then notifies
        // the adapter, so it must not be replaced by another instance.
        mData = new ArrayList<>();
        rvConference.setFocusable(false);
        adapter = new TenderServiceAdapter(mData);
        rvConference.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record's unicode is passed to the detail screen under the "unicode" key.
                TenderListEntity.RecordsBean recordsBean = (TenderListEntity.RecordsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("unicode", recordsBean.getUnicode());
                startActivity(bundle, TenderServiceDetailActivity.class);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view created by the base class; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the view binding for clicks on iv_tender, ll_select and tv_reload; any other id
     * falls through without effect.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tender:
                ExamineDialog examineDialog = new ExamineDialog(mContext);
                examineDialog.setTextTitle(getString(R.string.fabuzhaobiaotishi));
                examineDialog.setTextContent(getString(R.string.fabuzhaobiaotishi));
                examineDialog.setBtnConfirm(getString(R.string.haode));
                examineDialog.show();
                break;
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                //消息刷新
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("", "", "", "", "", "", "");
                mPresenter.getTenderList(1, mKeyWord, "", "", "", "", "", "", "");
                if (mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.find_tender), 0);
                }
                break;
        }
    }

    private void showDialog() {
        // Looks up a dialog already attached under the tag and creates a new one only when none is
        // found.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType("12");
        // The callback is set again on every open, so the dialog reports to the current fragment.
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String industryName, String industryPidName, String industryPid, String industryId, String categoryName, String categoryId, String continent, String continent_id, String country, String country_id, String state, String state_id, String city, String city_id) {
            }

            @Override
            public void getParameter2(String industryName, String industryPidName, String industryPid, String industryId, String categoryName, String categoryId, String continent, String continent_id) {
            }

            @Override
            public void getParameter3(String industryName, String industryPidName, String industryPid, String industryId) {

            }

            // Of the four callbacks, only this one changes state here: it applies the chosen
            // filter and reloads from page 1.
            @Override
            public void getParameter4(String industryName, String industryPidName, String industryPid, String industryId, String categoryName, String categoryId, String continent, String continent_id, String country, String country_id, String state, String state_id, String city, String city_id) {
                page = 1;
                isRefresh = true;
                // The label falls back to the default text only when every name is empty.
                // Otherwise the six names are joined with single spaces, so industry "A" with all
                // others empty gives "A" followed by five spaces.
                if (TextUtils.isEmpty(industryName) && TextUtils.isEmpty(categoryName) && TextUtils.isEmpty(continent) && TextUtils.isEmpty(country) && TextUtils.isEmpty(state) && TextUtils.isEmpty(city)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(industryName + " " + categoryName + " " + continent + " " + country + " " + state + " " + city);
                }
                // Stored before the request so that later load-more pages use the same filter.
                initParamter(industryPid, industryId, categoryId, continent_id, country_id, state_id, city_id);
                mPresenter.getTenderList(1, mKeyWord, industryPid, industryId, categoryId, continent_id, country_id, state_id, city_id);
            }
        });
    }

    @Override
    public void updateTenderList(TenderListEntity tenderListEntity) {
        // A full load replaces the list; load-more results are appended to it.
        if (isRefresh) {
            mData.clear();
        }
        // The count shown is the total from the response, not mData.size(); it is drawn in larger,
        // darker text between smaller grey labels.
        tvNum.setText(new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total)).setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px(mContext, 12))
                .append(tenderListEntity.getTotal() + "").setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.sp2px(mContext, 17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.zhaobiaofuwu))
                .setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px(mContext, 12))
                .create());
        mData.addAll(tenderListEntity.getRecords());
        adapter.notifyDataSetChanged();
        // Both calls are made because the response does not record whether a refresh or a
        // load-more started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Visibility is based on the accumulated list, so an empty load-more page does not show
        // the no-data view while earlier records remain.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> locationListsBeans) {
        // Only the first entity's details feed the banner; a null or empty list hides the banner.
        if (locationListsBeans != null && locationListsBeans.size() != 0) {
            LocationEntity locationEntity = locationListsBeans.get(0);
            if (locationEntity != null && locationEntity.getDetails().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(locationEntity.getDetails());
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the image URL list in the same order as details, so a click position indexes both
     * lists alike.
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        List<String> images = new ArrayList<String>();
        for (int i = 0; i < details.size(); i++) {
            images.add(details.get(i).getPic());
        }
        //圆角图片写法
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's corners with a 15 px radius; setClipToOutline below makes
                // the content follow that outline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // details is the list passed in, so the position maps to the same entry whose
                // picture was shown.
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        banner.start();
    }

    @Override
    public void onDestroy() {
        // Releases the filter dialog through its toNull method when the fragment is destroyed.
        super.onDestroy();
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
