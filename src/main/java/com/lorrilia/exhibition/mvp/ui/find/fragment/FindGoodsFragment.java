/*
 * Shows a two-column grid of exhibits, loaded page by page through the injected presenter, with an
 * image banner and a recommendation popup when the page type is HOME_TYPE. The first load,
 * pull-to-refresh and the reload button each reset to page 1 with isRefresh true and empty filter
 * values. Load-more instead increments page and reuses the filter values stored by initParamter.
 * The filter dialog's callback restarts at page 1 with its chosen values. Results come back
 * through updateList, updateLocationBanner and updateProductRecommend, and updateList reads
 * isRefresh to decide whether to replace or append to the shared datas list.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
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
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.FindGoodsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.presenter.FindGoodsPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ExhibitsAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.MaxRecyclerView;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;
import com.lorrilia.exhibition.widget.popwindow.SmartRecommendPop;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 找展品;首页type为1，搜索的type为2
 */

public class FindGoodsFragment extends BaseFragment<FindGoodsPresenter> implements FindGoodsContract.View {

    /**
     * Values of the "type" argument: HOME_TYPE shows the banner and also requests locations and
     * recommendations, while SEARCH_TYPE hides the banner.
     */
    public static final String HOME_TYPE="1";
    public static final String SEARCH_TYPE="2";
    /**
     * Public and never assigned in this class, so its value comes from outside; each getList call
     * reads whatever value it holds at that moment.
     */
    public   String mKeyWord;
    /**
     * View fields filled by FindGoodsFragment_ViewBinding in onCreateView and set back to null
     * when it is unbound in onDestroyView.
     */
    Banner banner;
    TextView tvNum;
    LinearLayout llSelect;
    MaxRecyclerView rvSelect;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    TextView tvFilter;
    LinearLayout llRoot;

    /**
     * 页面类型
     */
    private String mType;

    private ExhibitsAdapter exhibitsAdapter;
    /**
     * Backing list shared with exhibitsAdapter; updateList changes it in place and then notifies
     * the adapter, so the adapter only sees changes made to this same instance.
     */
    private List<ExhibitsEntity.RecordsBean> datas;
    /**
     * Page last requested: load-more increments it before requesting, and every other path resets
     * it to 1.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Tells the next updateList whether to replace the rows (true) or append them (false); every
     * request path sets it just before calling getList.
     */
    private boolean isRefresh = true;
    private FilterDialog mFilterDialog;

    /**
     * 用于分页加载的一级行业
     */
    private String mIndustryPid = "";
    /**
     * 用于分页加载的二级行业
     */
    private String mIndustryId = "";

    private SmartRecommendPop mSmartRecommendPop;


    /**
     * Stores the type in the arguments for initView to read back; for example,
     * newInstance(HOME_TYPE) gives a fragment whose banner is made visible.
     */
    public static FindGoodsFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FindGoodsFragment fragment = new FindGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_goods;
    }

    @Override
    protected void initView() {
        //接收传过来的type
        if (getArguments() != null) {
            // A type that matches neither constant leaves the banner's visibility as the layout
            // declares it.
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)){
                banner.setVisibility(View.VISIBLE);
            }else if (mType.equals(SEARCH_TYPE)){
                banner.setVisibility(View.GONE);
            }
        }
        // The adapter and the datas list are created here, before any request is made, so
        // updateList always has a list to fill.
        initRVConference(rvSelect);
        initRefreshLayout();

    }

    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        // The isVisibleToUser flag is only passed to super; the reset to page 1, the empty filter
        // and the list request run on every call.
        super.lazyLoadData(isVisibleToUser);
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        initParamter("","");
        mPresenter.getList(1,mKeyWord, "", "");
        if (mType.equals(HOME_TYPE)){
            mPresenter.getLocationInfo(getString(R.string.find_goods), 0);
            mPresenter.productRecommend();
        }
    }

    /**
     * Remembers the filter values that load-more sends, so later pages use the same filter as the
     * page-1 request that set them.
     */
    private void initParamter(String mIndustryPid, String mIndustryId){
        this.mIndustryPid = mIndustryPid;
        this.mIndustryId = mIndustryId;
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as lazyLoadData, which drops any active filter on pull-to-refresh.
                page = 1;
                isRefresh = true;
                if (mType.equals(HOME_TYPE)){
                    mPresenter.getLocationInfo(getString(R.string.find_goods), 0);
                    mPresenter.productRecommend();
                }
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("","");
                mPresenter.getList(1,mKeyWord,"","");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, page becomes 3 and isRefresh false, so
                // updateList appends the new records, and the request carries the last stored
                // filter values.
                page++;
                isRefresh = false;
                mPresenter.getList(page,mKeyWord,mIndustryPid, mIndustryId);
            }
        });
    }

    /**
     * Sets up a two-column grid with nested scrolling disabled, so the list does not take part in
     * nested scrolling with its parent.
     */
    private void initRVConference(RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        datas = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setNestedScrollingEnabled(false);
        exhibitsAdapter = new ExhibitsAdapter(mContext, R.layout.item_layout_exhibits, datas);
        recyclerView.setAdapter(exhibitsAdapter);
    }

    /**
     * Click target for ll_select and tv_reload, wired by the view binding; reload repeats the same
     * reset that lazyLoadData performs.
     */
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                //重新加载
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("","");
                mPresenter.getList(1,mKeyWord, "", "");
                if (mType.equals(HOME_TYPE)){
                    mPresenter.getLocationInfo(getString(R.string.find_goods), 0);
                    mPresenter.productRecommend();
                }
                break;
            default:
                break;
        }
    }
    /**
     * 条件筛选弹窗显示
     */
    private void showDialog() {
        // Looks up the tag first, so a dialog still held by the child fragment manager is reused
        // instead of a second one being created.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (null == mFilterDialog) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        // The type and callback are set after show, and again on every opening.
        mFilterDialog.setType("9");

        // Only getParameter reacts; the other three callbacks have empty bodies.
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String conferenceType_name, String conferenceTime, String areaAddress, String areaAddress_name, String way, String way_name, String hot, String hot_name, String scale, String areaAddress_province, String areaAddress_city, String areaAddress_profession, String areaAddress_titleType, String areaAddress_title) {
                page = 1;
                isRefresh = true;

                // Label example: names "A" and "" give "A ", and when both are empty the default
                // string is restored.
                if (TextUtils.isEmpty(conferenceType_name) && TextUtils.isEmpty(conferenceTime)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(conferenceType_name + " " + conferenceTime);
                }
                // areaAddress and areaAddress_name are stored as the pair that load-more sends,
                // matching this page-1 request.
                initParamter(areaAddress, areaAddress_name);
                mPresenter.getList(1,mKeyWord, areaAddress, areaAddress_name);
            }

            @Override
            public void getParameter2(String conferenceType_name, String conferenceType, String areaAddress, String areaAddressProvinceName, String areaAddressCityName, String industryIdList, String date_name, String date) {

            }

            @Override
            public void getParameter3(String conferenceType_name, String conferenceType, String areaAddress, String areaAddress_name) {

            }

            @Override
            public void getParameter4(String conferenceType_name, String conferenceType, String conferenceTime, String areaAddress, String areaAddress_name, String addressNext, String addressNext_name, String hall_name, String hall, String industryId, String industryId_name, String branch, String branch_name, String type) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the view; the returned Unbinder is kept so
        // onDestroyView can clear the bindings.
        unbinder = ButterKnife.bind(this, view);//Stay in common with the activity
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners the binding set.
        unbinder.unbind();
    }

    @Override
    protected void initInject() {
        // Asks the fragment component to fill the inherited mPresenter before any request uses it.
        getFragmentComponent().inject(this);
    }

    @Override
    public void updateList(ExhibitsEntity exhibitsEntity) {
        // A refresh drops the old rows first; load-more keeps them and appends the new records.
        if (isRefresh) {
            datas.clear();
        }
        // The header text is the same fixed label whatever the number of records.
        tvNum.setText(new SpannableStringUtils.Builder()
                .append(getString(R.string.quanbu) + getString(R.string.zhanpin))
                .setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.sp2px(mContext, 17))
                .create());
        datas.addAll(exhibitsEntity.getRecords());
        exhibitsAdapter.notifyDataSetChanged();

        // Both finish calls run whichever kind of request this result answers.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty view is checked against the accumulated list, so an empty later page still
        // shows the rows already loaded.
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> locationEntities) {
        // Only the first entity's details feed the banner; if that entity is null or has no
        // details, the banner's visibility is left as it was.
        if (locationEntities == null || locationEntities.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            LocationEntity bean = locationEntities.get(0);

            if (bean != null && bean.getDetails().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(bean.getDetails());
            }
        }
    }

    @Override
    public void updateProductRecommend(List<ProductRecommendEntity> data) {
        // The popup is created once and reused; each non-empty result shows it centred over llRoot
        // and then sets the data, while null or empty data does nothing.
        if (data != null && data.size() > 0) {
            if (mSmartRecommendPop == null) {
                mSmartRecommendPop = new SmartRecommendPop();
                mSmartRecommendPop.initPopWindow(mContext);
            }
            mSmartRecommendPop.showAtLocationCus(llRoot,Gravity.CENTER,0,0);
            mSmartRecommendPop.setData(data);
        }
    }

    /**
     * Images are added in the same order as details, so a click position indexes details directly.
     */
    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            images.add(details.get(i).getPic());
        }
        //添加圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's outline with a radius of 15 pixels over its full width and
                // height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);

        //set banner style 显示圆形指示器（相当于未设置）
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A new BannerManager is created on each click to handle the tapped detail.
                BannerManager bannerManager = new BannerManager();
                bannerManager.jump(mContext, details.get(position));
            }
        });
        //start
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls toNull only on the dialog or popup that was actually created.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
        if (mSmartRecommendPop != null) {
            mSmartRecommendPop.toNull();
        }
    }
}
