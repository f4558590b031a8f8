/*
 * Shows a paged list of contractor records, and on the home entry also a banner and a strip of up
 * to five featured items. All three are filled by the injected presenter through
 * updateLocationBanner, updateTopList and updateList. The first load, pull-to-refresh, the reload
 * button and a filter choice each reset page to 1 and set isRefresh, so updateList replaces the
 * list. Load-more clears isRefresh, so the next page is appended instead. The industry and
 * category ids from the last filter are reused for load-more, and every full reload clears them.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lorrilia.exhibition.mvp.contract.ContractorContract;
import com.lorrilia.exhibition.mvp.entity.EnggineerEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.presenter.ContractorPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.EngineerAdapter;
import com.lorrilia.exhibition.mvp.ui.modle.activity.MoreContractorActivity;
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
 * @desc 工程商
 */
public class ContractorFragment extends BaseFragment<ContractorPresenter> implements ContractorContract.View {

    /**
     * These values are passed to newInstance and compared in initView, lazyLoadData, the refresh
     * listener and the reload click. Any other value leaves the banner visibility as the layout
     * set it and skips the banner and featured requests.
     */
    public static final String HOME_TYPE = "1"; //主界面入口
    public static final String SEARCH_TYPE = "2"; // 搜索入口

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which sets every bound
     * view field below back to null.
     */
    Unbinder unbinder;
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

    /**
     * Renders mData, the same list instance that updateList clears and fills in place before
     * calling notifyDataSetChanged.
     */
    private EngineerAdapter adapter;

    private List<EnggineerEntity.RecordsBean> mData;

    /**
     * This is the last 1-based page loaded. Refresh, reload and filter reset it to 1, and
     * updateList increments it when a load-more page arrives.
     */
    private int page = 1;

    /**
     * Decides how updateList treats the next response: true replaces mData, and false appends to
     * it and advances page. It is set before each presenter request because the response arrives
     * later, through updateList.
     */
    private boolean isRefresh = true;

    /**
     * Keyword sent with every getList call; this class never assigns it, so it is set from outside
     * the fragment.
     */
    public String mKeyWord;

    private CommonAdapter<LocationEntity.DetailsBean> mChoicenessRvAdapter;

    /**
     * Backs the featured strip; updateTopList refills it in place, and the strip's click handler
     * indexes it by adapter position.
     */
    private List<LocationEntity.DetailsBean> datas;

    /**
     * Reused across showDialog calls through the "filter_dialog" tag, and released in onDestroy.
     */
    private FilterDialog mFilterDialog;

    /**
     * Filter ids remembered only for load-more. Empty strings match the empty ids that every full
     * reload sends.
     */
    private String mIndustryId="", mCategoryId="";

    private String mType;

    /**
     * Stores param under the "type" key, which initView reads to choose the banner visibility and
     * the load behaviour.
     */
    public static ContractorFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("type", param);
        ContractorFragment fragment = new ContractorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the setup steps in order: the two list setups create datas and mData before any
     * presenter callback can write to them, and then the refresh and load-more listeners are
     * attached.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if(mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            }else if(mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        initRecyclerView(rvChoiceness);
        initRVService(rvSelect);
        initRefreshLayout();
    }



    /**
     * Performs the full reload on first display: page 1, replace mode, default filter label and
     * empty filter ids.
     */
    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        page = 1;
        isRefresh = true;
        // Only the home entry asks for banner and featured data; the search entry keeps the banner
        // hidden by initView.
        if(mType.equals(HOME_TYPE)) {
            mPresenter.getLocationInfo(getString(R.string.model_engineer), 0);
            mPresenter.getTopList(getString(R.string.model_engineer), 1);
        }
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        // Clearing the ids here keeps a later load-more from reusing a filter that the reset label
        // no longer shows.
        initParamter("","");
        mPresenter.getList(1, mKeyWord, "", "");
    }

    /**
     * Saves the ids that onLoadMore passes to getList. The requests that start page 1 receive
     * their ids directly.
     */
    private void initParamter(String id, String caId) {
        mIndustryId = id;
        mCategoryId = caId;
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset sequence as lazyLoadData and the reload button, so a pull-to-refresh
                // also drops any active filter.
                page = 1;
                isRefresh = true;
                if(mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.model_engineer), 0);
                    mPresenter.getTopList(getString(R.string.model_engineer), 1);
                }
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("","");
                mPresenter.getList(1, mKeyWord, "", "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested here, and page is advanced only when updateList
                // receives it.
                // Clearing the flag makes updateList append this page instead of replacing the
                // list.
                isRefresh = false;
                // Example: with page 1 shown, this asks for page 2; when it arrives, updateList
                // sets page to 2, so the next load-more asks for page 3.
                mPresenter.getList(page + 1, mKeyWord, mIndustryId, mCategoryId);
            }
        });
    }

    /**
     * Sets up the horizontal featured strip; each item shows its picture through Glide and its
     * title.
     */
    private void initRecyclerView(RecyclerView rvChoiceness) {
        datas = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvChoiceness.setLayoutManager(mLinearLayoutManager);
        mChoicenessRvAdapter = new CommonAdapter<LocationEntity.DetailsBean>(
                mContext, R.layout.list_item_designer, datas) {

            @Override
            protected void convert(ViewHolder holder, LocationEntity.DetailsBean
                    item, int position) {
                ImageView imageview = holder.getView(R.id.iv_head);
                GlideLoaderUtils.commonImg(mContext, item.getPic(), imageview);
                holder.setText(R.id.tv_name, item.getTitle());
            }
        };
        rvChoiceness.setAdapter(mChoicenessRvAdapter);
        mChoicenessRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Opens the cloud system screen for the tapped item, passing the memunicode from
                // the item's biz object as "memberCode".
                bundle.putString("memberCode",datas.get(position).getBizVO().getMemunicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * Sets up the vertical contractor list over a fresh mData, which later responses fill in
     * place.
     */
    private void initRVService(RecyclerView rvSelect) {
        mData = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        rvSelect.setNestedScrollingEnabled(false);
        rvSelect.setLayoutManager(mLinearLayoutManager1);
        adapter = new EngineerAdapter(mContext, R.layout.list_item_service_child, mData);
        rvSelect.setAdapter(adapter);
    }

    /**
     * Handles the three views that the binding routes here: the filter row, the reload button and
     * the "more" button.
     */
    @OnClick({R.id.ll_select, R.id.tv_reload, R.id.tv_more})
    public void OnClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_select:
                //分类筛选
                showDialog();
                break;
            case R.id.tv_reload:
                // Repeats the full reload of lazyLoadData, including clearing the filter label and
                // ids.
                page = 1;
                isRefresh = true;
                if(mType.equals(HOME_TYPE)) {
                    mPresenter.getLocationInfo(getString(R.string.model_engineer), 0);
                    mPresenter.getTopList(getString(R.string.model_engineer), 1);
                }
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                initParamter("","");
                mPresenter.getList(1, mKeyWord, "", "");
                break;
            case R.id.tv_more:
                // Opens the full contractor list screen with no extras.
                startActivity(null, MoreContractorActivity.class);
                break;
        }
    }

    /**
     * Looks for a dialog already attached under the tag before making a new one, then shows it.
     * The type and callback are set again on every call. Of the callbacks, only getParameter3 has
     * any effect.
     */
    private void showDialog() {
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (null == mFilterDialog) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType(FilterDialog.ENGINEERING_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String one, String one_info, String a_one, String a_one_info,
                                     String a, String a_info, String b, String b_info,
                                     String c, String c_info, String d,
                                     String d_info, String e, String e_info) {

            }

            @Override
            public void getParameter2(String classifyName, String classifyId, String productClassifyName, String productClassifyId,
                                      String one, String one_id, String oneInfoId, String oneInfo) {

            }

            @Override
            public void getParameter3(String firstName, String industryId, String secondName, String categoryId) {
                page = 1;
                isRefresh = true;
                // The label falls back to the default text only when both names are empty. For
                // example, "A" with an empty second name shows "A ".
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(secondName)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(firstName + " " + secondName);
                }
                // The ids are kept for later load-more requests, while this request for page 1
                // passes them directly.
                initParamter(industryId, categoryId);
                mPresenter.getList(1, mKeyWord, industryId, categoryId);
            }

            @Override
            public void getParameter4(String one, String one_info, String a_one, String a_one_info,
                                      String a, String a_info, String b, String b_info,
                                      String c, String c_info, String d,
                                      String d_info, String e, String e_info) {

            }
        });
    }


    /**
     * The base class inflates the layout, and the views are bound to the fields right after,
     * before initView can use them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contractor;
    }

    /**
     * Unbinding follows super, and after it every bound view field is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Uses only the first entity. An empty response hides the banner; a first entity with no
     * details returns early and leaves the banner's visibility unchanged.
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> data) {
        if (data == null || data.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        LocationEntity entity = data.get(0);
        if (entity == null || entity.getDetails().size() == 0) {
            return;
        }
        banner.setVisibility(View.VISIBLE);
        initBanner(entity.getDetails());
    }

    /**
     * Takes the section title from the first entity. The strip is hidden when there is no data or
     * the first entity has no details.
     */
    @Override
    public void updateTopList(List<LocationEntity> data) {
        if (data == null || data.size() == 0) {
            rlMore.setVisibility(View.GONE);
            return;
        }
        rlMore.setVisibility(View.VISIBLE);
        tvTitle.setText(data.get(0).getTitle());
        LocationEntity entity = data.get(0);
        if (entity == null) {
            return;
        }
        List<LocationEntity.DetailsBean> details = entity.getDetails();
        if (details == null || details.size() <= 0) {
            rlMore.setVisibility(View.GONE);
        } else {
            //最多取5个
            if (details.size() > 5) {
                details = details.subList(0, 5);
            }
            datas.clear();
            datas.addAll(details);
            mChoicenessRvAdapter.notifyDataSetChanged();
            rlMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: isRefresh is false and page is 2, so page becomes 3 and the records are appended.
     * When isRefresh is true, the old rows are cleared and page keeps the 1 that was set before
     * the request.
     */
    @Override
    public void updateList(EnggineerEntity data) {
        if (isRefresh) {
            mData.clear();
        } else {
            page++;
        }
        // Builds the count text from three styled runs: a label at 12sp, the total at 17sp in a
        // second colour, and a suffix at 12sp.
        CharSequence builder = new SpannableStringUtils.Builder()
                .append(getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext,12)).append(data.getTotal()+"")
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext,17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.gongchengshang))
                .setForegroundColor(Color.parseColor("#ff999999"))
                .setFontSize(DensityUtils.sp2px(mContext,12)).create();
        tvNum.setText(builder);
        mData.addAll(data.getRecords());
        adapter.notifyDataSetChanged();
        // Both indicators are finished, whichever one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view reflects the merged list, so an empty appended page still keeps the
        // existing rows visible.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * 设置banner
     */
    private void initBanner(final List<LocationEntity.DetailsBean> datas) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            images.add(datas.get(i).getPic());
        }
        //实现圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the banner to a rectangle with 15-pixel corner radii, recomputed from the
                // view's current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15f);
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
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Hands the tapped detail to BannerManager.jump, which decides where to navigate.
                new BannerManager().jump(mContext,datas.get(position));
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFilterDialog is only set once showDialog has run, so it may still be null here.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
