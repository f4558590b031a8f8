/*
 * Shows a paged, pull-to-refresh list of business cards, with an image banner on top when opened
 * in home mode. The presenter loads pages through getCardList and banner data through
 * getLocationInfo, then calls back updateList and updateLocationBanner. The fields page, isRefresh
 * and mCardType tell updateList whether to replace or append, and which card type the next
 * load-more page uses. The initial load, pull-to-refresh and the reload button all go back to page
 * 1 with no card type, while the filter dialog goes back to page 1 with the chosen type.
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
import com.lorrilia.exhibition.mvp.contract.FindCardContract;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.FindCardPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.BusinessCardAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class FindCardFragment extends BaseFragment<FindCardPresenter> implements FindCardContract.View {


    Banner banner;
    Unbinder unbinder;
    TextView tvNum;
    RecyclerView rvSelect;
    /**
     * Values for the "type" argument: HOME_TYPE shows the banner and requests banner data,
     * SEARCH_TYPE hides the banner.
     */
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";
    private BusinessCardAdapter adapter;
    private List<BusinessCardEntity.RecordsBean> mData;
    /**
     * One-based page number; set to 1 on every reset and raised by one before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Sent unchanged as the keyword in every getCardList call; it is not assigned anywhere in this
     * class.
     */
    public String mKeyWord;
    /**
     * Read by updateList: true means the next result replaces the list, false means it is
     * appended.
     */
    private boolean isRefresh = true;
    private String mType;

    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    TextView tvFilter;
    private FilterDialog mFilterDialog;
    /**
     * Card type of the current filter, reused by load-more so later pages stay filtered; empty
     * means no filter.
     */
    private String mCardType;

    /**
     * The type is stored under the "type" key, and initView reads it back from the same key.
     */
    public static FindCardFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FindCardFragment fragment = new FindCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_find_card;
    }

    @Override
    protected void initView() {
        // With no arguments mType stays null; any value other than the two constants leaves the
        // banner visibility as the layout sets it.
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
     * Each lazy load starts over: first page, default filter label, no card type, and banner data
     * only in home mode.
     */
    @Override
    public void lazyLoadData(boolean isVisibleHint) {
        super.lazyLoadData(isVisibleHint);
        page = 1;
        isRefresh = true;
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        initParamter("");
        // The literals 1 and "" match the page and card type that were just reset.
        mPresenter.getCardList(1, mKeyWord, "");
        if (mType.equals(HOME_TYPE))
            mPresenter.getLocationInfo(getString(R.string.find_card),0);
    }

    /**
     * The parameter hides the field of the same name, so the assignment must go through this.
     */
    private void initParamter(String mCardType) {
        this.mCardType=mCardType;
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("");
                mPresenter.getCardList(1, mKeyWord, "");
                if (mType.equals(HOME_TYPE))
                    mPresenter.getLocationInfo(getString(R.string.find_card),0);
            }
        });
        // Load-more keeps the keyword and card type; for example, after pages 1 and 2 have loaded,
        // page becomes 3 and isRefresh false, so updateList appends.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                mPresenter.getCardList(page, mKeyWord, mCardType);
            }
        });
    }

    /**
     * mData is the same list object the adapter holds, so updateList changes it in place and
     * notifies the adapter instead of replacing the reference.
     */
    private void initRVConference(RecyclerView rv) {
        rv.setFocusable(false);
        mData = new ArrayList<>();
        adapter = new BusinessCardAdapter(mContext, R.layout.item_layout_bussiness_card, mData);
        // A card's exchange tap passes its message and card bean on to the presenter's
        // chackCardInfo.
        adapter.setonBusinessCardListener(new BusinessCardAdapter.onBusinessCardListener() {
            @Override
            public void onExchangerOnClick(String msg, CardInfoBean bean) {
                mPresenter.chackCardInfo(msg, bean);
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the banner, tvNum, rvSelect, noData, refreshLayout and tvFilter fields and wires
        // the two click targets; the returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Clearing happens only when isRefresh is set, so a first page replaces the old items and a
     * load-more page adds to them.
     */
    @Override
    public void updateList(BusinessCardEntity data) {
        if (isRefresh)
            mData.clear();
        // Builds the count header from three spans: a grey 12sp label, the total in dark 17sp, and
        // a grey 12sp suffix.
        tvNum.setText(new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))

                .append("" + data.getTotal())
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 17))

                .append(getResources().getString(R.string.ge)+getResources().getString(R.string.qiyemingpian))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .create()
        );

        mData.addAll(data.getRecords());
        adapter.notifyDataSetChanged();
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view depends on the merged list: a refresh with zero records shows it, while
        // an empty load-more page keeps the earlier items and hides it.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first LocationEntity is used; if the list is empty, or its first entry is null or
     * has no details, the banner is left as it was.
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> data) {
        if (data == null || data.size() == 0)
            return;
        LocationEntity locationEntity = data.get(0);
        if (locationEntity == null || locationEntity.getDetails().size() == 0)
            return;
        final List<LocationEntity.DetailsBean> details = locationEntity.getDetails();
        initBanner(details);
    }

    /**
     * Image URLs are collected in the same order as details, so the position a banner click
     * reports also indexes details.
     */
    private void initBanner(final List<LocationEntity.DetailsBean> details) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            images.add(details.get(i).getPic());
        }
        // Clips the banner to a rectangle with 15-pixel rounded corners that follows the view's
        // current size.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);  //任意产生一个圆角
            }
        });
        banner.setClipToOutline(true);
        //设置banner风格
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Each slide stays on screen for 3000 milliseconds while auto-play is on.
        banner.setDelayTime(3000);
        //设置indicator位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position is used as an index into details, the list captured when the banner was
                // set up.
                new BannerManager().jump(mContext, details.get(position));
            }
        });

        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Called for the ll_select and tv_reload views; ll_select opens the filter dialog, and
     * tv_reload repeats the full reset used by pull-to-refresh.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("");
                mPresenter.getCardList(1, mKeyWord, "");
                if (mType.equals(HOME_TYPE))
                    mPresenter.getLocationInfo(getString(R.string.find_card),0);
                break;
        }
    }

    /**
     * Reuses a dialog already registered under the "filter_dialog" tag in the child fragment
     * manager before creating a new one, and sets a new callback on each call.
     */
    private void showDialog() {
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType("10");
        // Of the four callbacks, only getParameter3 acts; the other three are left empty.
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String cate, String proCates, String channels, String industries, String provincesItem, String citys, String areas, String tags, String types, String levels, String exhibitionStarttime, String exhibitionEndtime, String entrepreneurship, String name) {

            }

            @Override
            public void getParameter2(String provinces, String citys, String industries, String sizes, String labs, String rd, String channels, String sort) {

            }

            @Override
            public void getParameter3(String types, String markets, String label, String cardType) {
                // A filter choice restarts from page 1, shows the chosen label or the default text
                // if the label is empty, and stores cardType so load-more pages keep the filter.
                page = 1;
                isRefresh = true;
                if (!TextUtils.isEmpty(label)) {
                    tvFilter.setText(label);
                } else {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                }
                initParamter(cardType);
                mPresenter.getCardList(1,mKeyWord,cardType);
            }

            @Override
            public void getParameter4(String cate, String proCates, String merchants, String exhibitions, String productTypes, String coupons, String productBrands, String types, String provinces, String citys, String label, String areas, String industry, String cont) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFilterDialog is set only once showDialog has run, so toNull is called only if the
        // dialog was opened.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
