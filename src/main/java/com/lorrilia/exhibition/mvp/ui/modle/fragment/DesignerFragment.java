/*
 * Shows a designer listing: a paged vertical list filled by the presenter and, when the "type"
 * argument is HOME_TYPE, a rotating banner and a horizontal strip of up to five featured entries.
 * Initial load, pull-to-refresh, the reload button and the filter dialog each reset to page 1 and
 * call mPresenter.getList, while load-more asks for the next page. The presenter answers through
 * updateList, updateLocationBanner and updateTopList. The fields page, isRefresh, mIndustryId and
 * mCategoryId are shared between request and response: each request sets isRefresh first, and
 * updateList reads it to decide whether to replace or append.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.DesignerContract;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.DesignerPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.MoreDesignerActivity;
import com.lorrilia.exhibition.mvp.ui.modle.adapter.DesignerRvAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the designer contract. mPresenter is set by initInject and must be present before
 * lazyLoadData or any click issues a request.
 */
public class DesignerFragment extends BaseFragment<DesignerPresenter> implements DesignerContract.View {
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
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DesignerRvAdapter adapter;
    /**
     * Last page loaded. It is reset to 1 on first load, refresh, reload and filter change, and
     * only updateList increments it, when a load-more page arrives.
     */
    private int page = 1;
    /**
     * Set by every request path just before getList and read by updateList. When true, mData is
     * cleared before the new records are added. When false, the records are appended and page
     * advances.
     */
    private boolean isRefresh = true;
    /**
     * Backing list handed to DesignerRvAdapter. updateList changes it in place and then notifies
     * the adapter, so it must stay the same list object after initRVConference creates it.
     */
    private List<DesinerEntiy.RecordsBean> mData;
    /**
     * Industry and category ids of the current filter, with empty strings meaning no filter.
     * Load-more sends them again, which is why every reset path clears them through initParamter.
     */
    private String mIndustryId = "";
    private String mCategoryId = "";
    private FilterDialog mFilterDialog;
    /**
     * Passed unchanged to every getList call, including refresh and load-more.
     */
    public String mKeyWord;//模糊查询搜索条件
    private CommonAdapter mChoicenessRvAdapter;
    /**
     * Backing list of the featured strip. updateTopList refills it with at most five entries, and
     * item clicks index into it by adapter position.
     */
    private List<LocationEntity.DetailsBean> datas;
    Unbinder unbinder;
    /**
     * Values for the "type" argument. Only HOME_TYPE triggers the banner and featured-list
     * requests.
     */
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";
    //    区分首页和搜索状态 app首页 1  搜索 2
    private String mType;

    /**
     * Stores type under the "type" key that initView reads back. Later code compares mType with
     * equals against HOME_TYPE and SEARCH_TYPE, so pass one of those.
     */
    public static DesignerFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        DesignerFragment fragment = new DesignerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Injects this instance through the fragment component, which sets mPresenter via
        // DesignerFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_designer;
    }

    @Override
    protected void initView() {
        // Banner visibility is first set here. updateLocationBanner can hide it later when no
        // banner data arrives, and shows it again when banner data arrives.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
//                app首页情况
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        // Creates both adapters and the refresh listeners before any data arrives, so the update
        // callbacks always find a list and an adapter to fill.
        initRecyclerView(rvChoiceness);
        initRVConference(rvSelect);
        initRefreshLayout();
    }

    @Override
    public void lazyLoadData(boolean isVisible) {
        super.lazyLoadData(isVisible);
        page = 1;
        isRefresh = true;
        initParamter("", "");
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        mPresenter.getList(1, mKeyWord, "", "");
        if (mType.equals(HOME_TYPE)) {
//            首页才会加载
            mPresenter.getLocationInfo(getString(R.string.model_designer), 0);
            mPresenter.getTopList(getString(R.string.model_designer), 1);
        }
    }

    /**
     * Records the filter ids that onLoadMore sends with later pages. It is called with empty
     * strings whenever a path returns to the unfiltered list.
     */
    private void initParamter(String industryId, String categoryId) {
        mIndustryId = industryId;
        mCategoryId = categoryId;
    }

    private void initRefreshLayout() {
        // Pull-to-refresh repeats the full reset of lazyLoadData, so a refresh also drops any
        // active filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                initParamter("", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                mPresenter.getList(1, mKeyWord, "", "");
                if (mType.equals(HOME_TYPE)) {
//            首页才会加载
                    mPresenter.getLocationInfo(getString(R.string.model_designer), 0);
                    mPresenter.getTopList(getString(R.string.model_designer), 1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced only when updateList receives the next page. The stored filter
                // ids keep the next page consistent with page 1.
                isRefresh = false;
                mPresenter.getList(page + 1, mKeyWord, mIndustryId, mCategoryId);
            }
        });
    }

    /**
     * Sets up the horizontal featured strip: each item shows a picture and a title, and a tap
     * opens CloudSystemMainActivity with that entry's member code.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        datas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平
        recyclerView.setLayoutManager(layoutManager);
        mChoicenessRvAdapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_designer, datas) {
            @Override
            protected void convert(ViewHolder holder, LocationEntity.DetailsBean detailsBean, int position) {
                ImageView imageView = holder.getView(R.id.iv_head);
                GlideLoaderUtils.commonImg(mContext, detailsBean.getPic(), imageView);
                holder.setText(R.id.tv_name, detailsBean.getTitle());
            }
        };
        recyclerView.setAdapter(mChoicenessRvAdapter);
        mChoicenessRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // position is the adapter position, which equals the index in datas because the
                // adapter was built over that same list.
                bundle.putString("memberCode", datas.get(position).getBizVO().getMemunicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Sets up the vertical designer list over mData. Nested scrolling is turned off so the list
     * moves with its scrolling parent rather than on its own.
     */
    private void initRVConference(RecyclerView rvConference) {
        rvConference.setFocusable(false);//设置焦点
        rvConference.setNestedScrollingEnabled(false);
        mData = new ArrayList<>();
        rvConference.setLayoutManager(new LinearLayoutManager(mContext));
        rvConference.setNestedScrollingEnabled(false);//设置不能滑动
        adapter = new DesignerRvAdapter(mContext, R.layout.list_item_designer_select, mData);
        rvConference.setAdapter(adapter);
    }

    /**
     * Handles the three clicks that DesignerFragment_ViewBinding routes here. tv_reload performs
     * the same reset as pull-to-refresh.
     */
    @OnClick({R.id.ll_select, R.id.tv_more, R.id.tv_reload})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_more:
                // Opens MoreDesignerActivity with no extras.
                startActivity(null, MoreDesignerActivity.class);
                break;
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                initParamter("", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                mPresenter.getList(1, mKeyWord, "", "");
                if (mType.equals(HOME_TYPE)) {
//            首页才会加载
                    mPresenter.getLocationInfo(getString(R.string.model_designer), 0);
                    mPresenter.getTopList(getString(R.string.model_designer), 1);
                }
                break;
        }
    }

    /**
     * Reuses a dialog already attached under the "filter_dialog" tag, so repeated taps don't
     * create a new instance each time. It then shows the dialog in designer mode and installs a
     * fresh callback.
     */
    private void showDialog() {
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType(FilterDialog.DESIGNER_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter3(String firstName, String industryId, String secondName, String categoryId) {
                page = 1;
                isRefresh = true;
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(secondName)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(firstName + " " + secondName);
                }
                // Stored so that load-more pages keep the same filter as page 1.
                initParamter(industryId, categoryId);
                mPresenter.getList(1, mKeyWord, industryId, categoryId);
            }

            // These callback shapes carry parameters for other filter types and do nothing here.
            @Override
            public void getParameter(String attr1, String attr2, String cooperation, String scene, String trade, String technique, String logistics, String payment, String str1, String str2, String str3, String str4, String str5, String str6) {

            }

            @Override
            public void getParameter2(String attr1, String attr2, String attr3, String attr4, String attr5, String attr6, String attr7, String attr8) {

            }

            @Override
            public void getParameter4(String attr1, String attr2, String attr3, String attr4, String attr5, String attr6, String attr7, String attr8, String attr9, String attr10, String attr11, String attr12, String attr13, String attr14) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife then binds fields and click handlers
        // to it. unbinder is kept so that onDestroyView can release the bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and click listeners. They stay null until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }

    @Override
    public void updateList(DesinerEntiy info) {
        if (isRefresh) {
            mData.clear();
        } else {
            page++;
        }
        // Builds the count label from three spans: the total text in grey at 12sp, the number from
        // info.getTotal in dark grey at 17sp, then the unit text in grey at 12sp.
        tvNum.setText(new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .append(info.getTotal() + "").setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.shejishi)).setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext, 12))
                .create());
        mData.addAll(info.getRecords());
        adapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the request, so the active indicator is
        // stopped either way.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Checks the accumulated list, so the empty view appears only when nothing is loaded at
        // all, not when a later page comes back empty.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLocationBanner(List<LocationEntity> variableList) {
        if (variableList == null || variableList.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        LocationEntity locationEntity = variableList.get(0);
        if (locationEntity == null || locationEntity.getDetails().size() == 0) {
            return;
        }
        banner.setVisibility(View.VISIBLE);
        initBanner(locationEntity.getDetails());

    }

    @Override
    public void updateTopList(List<LocationEntity> variableList) {
        if (variableList == null || variableList.size() == 0) {
            rlMore.setVisibility(View.GONE);
            return;
        }
        LocationEntity locationEntity = variableList.get(0);
        rlMore.setVisibility(View.VISIBLE);
        tvTitle.setText(locationEntity.getTitle());
        if (locationEntity != null) {
            List<LocationEntity.DetailsBean> companyBeans = locationEntity.getDetails();
            if (companyBeans != null && companyBeans.size() > 0) {
                if (companyBeans.size() > 5) {
                    companyBeans = companyBeans.subList(0, 5);
                }
                // addAll copies the elements into datas, so datas does not keep the subList view
                // of the response list.
                datas.clear();
                datas.addAll(companyBeans);
                mChoicenessRvAdapter.notifyDataSetChanged();
                rlMore.setVisibility(View.VISIBLE);
            } else {
                rlMore.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Gathers each detail's picture into the image list, then configures and starts the banner.
     * Clicks map the banner position back to the same index in companyBeans, which is captured for
     * that purpose.
     */
    private void initBanner(final List<LocationEntity.DetailsBean> companyBeans) {
        List<String> bannerImages = new ArrayList<>();
        for (int i = 0; i < companyBeans.size(); i++) {
            bannerImages.add(companyBeans.get(i).getPic());
        }
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Size is read when the outline is requested, so the rounded rectangle with a 15
                // px corner radius follows the banner's current bounds.
                final int width = view.getWidth();
                final int height = view.getHeight();
                outline.setRoundRect(0, 0, width, height, 15);
            }
        });
        banner.setClipToOutline(true);
        //设置内置样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(bannerImages);
        //设置轮播间隔时间
        banner.isAutoPlay(true);
        // Waits 3000 ms between slides.
        banner.setDelayTime(3000);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new BannerManager().jump(mContext, companyBeans.get(position));
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
