/*
 * Shows a paged, filterable list of meetings, with a location banner on the home variant, inside a
 * presenter-backed fragment. initView reads the type argument to show or hide the banner, then
 * sets up the list, pull-to-refresh and the live animation. lazyLoadData, pull-to-refresh and the
 * reload button all do the same reset: back to page 1, filter fields and label cleared, first page
 * requested, plus location info when the type is HOME_TYPE. getList sends the page, keyword and
 * filter ids to the network API, and updateList replaces or appends rows depending on the refresh
 * flag. The filter dialog callback stores new filter ids and restarts from page 1, and load-more
 * resends those stored ids with the next page number.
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
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.MeetingContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.presenter.MeetingPresenter;
import com.lorrilia.exhibition.mvp.ui.conference.adapter.MeetingAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MeetingFragment extends BaseFragment<MeetingPresenter> implements MeetingContract.View {

    /**
     * Values of the "type" argument: HOME_TYPE shows the banner and fetches location info on each
     * reset, while SEARCH_TYPE hides the banner.
     */
    public static final String HOME_TYPE = "1";
    public static final String SEARCH_TYPE = "2";

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null when the binding is released
     * in onDestroyView.
     */
    Banner banner;
    LinearLayout llSelect;
    RelativeLayout noData;
    ImageView ivHead;
    RecyclerView rvHot;
    ImageView animLive;
    TextView tvTotal;
    TextView tvFilter;
    SmartRefreshLayout refreshLayout;

    private MeetingAdapter adapter;
    /**
     * Backing list shared with MeetingAdapter; updateList changes it in place and then notifies,
     * so it must stay the instance handed to the adapter.
     */
    private List<MeetinEntity.RecordsBean> datas;
    private FilterDialog mFilterDialog;

    /**
     * Total record count from the last response; load-more stops once datas holds exactly this
     * many rows.
     */
    private int mTotal;
    /**
     * Next page to request, starting at 1; every reset sets it back to 1, and load-more increments
     * it before requesting.
     */
    private int page = 1;
    /**
     * True for every reset and false only during load-more; updateList clears datas first only
     * when it is true.
     */
    private boolean refresh = true;

    private String mType;
    /**
     * Sent unchanged with every getList call; nothing in this class assigns it.
     */
    public String mKeyWord;

    Unbinder unbinder;

    /**
     * Currently applied filter ids, empty when no filter is active; load-more resends them so
     * later pages match the first one.
     */
    private String mIndustryPid = "";
    private String mYear = "";
    private String mMonth = "";
    private String mContinentId = "";
    private String mCountryId = "";
    private String mStateId = "";
    private String mCityId = "";

    /**
     * Stores the type under the "type" key, which initView reads back.
     */
    public static MeetingFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MeetingFragment fragment = new MeetingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_meeting;
    }

    @Override
    protected void initView() {
        // When the type matches neither constant, the banner keeps the visibility set in the
        // layout.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            if (mType.equals(HOME_TYPE)) {
                banner.setVisibility(View.VISIBLE);
            } else if (mType.equals(SEARCH_TYPE)) {
                banner.setVisibility(View.GONE);
            }
        }
        // The list is set up first because initRVConference creates datas, which every later load
        // callback reads and writes.
        initRVConference(rvHot);
        initRefresh();
        initAnim();
    }

    /**
     * Resets paging and filters and loads page 1 with only the keyword; pull-to-refresh and the
     * reload button repeat exactly these steps.
     */
    @Override
    public void lazyLoadData(boolean isVisibleToUser) {
        super.lazyLoadData(isVisibleToUser);
        page = 1;
        refresh = true;
        if (mType.equals(HOME_TYPE))
            mPresenter.getLocationInfo(getString(R.string.exhibition_meeting), 0);
        // Stored filters are cleared too, so a following load-more does not mix old filter ids
        // into the fresh list.
        initParamter("", "", "", "", "", "", "");
        tvFilter.setText(getResources().getString(R.string.shaixuan));
        getList(1, mKeyWord, "", "", "", "", "", "", "");
    }

    /**
     * Callers must pass the values in this order: industry, continent, country, state, city, year,
     * month.
     */
    private void initParamter(String id, String continentId, String countryId, String stateId, String cityId, String year, String month) {
        mIndustryPid = id;
        mContinentId = continentId;
        mCountryId = countryId;
        mStateId = stateId;
        mCityId = cityId;
        mYear = year;
        mMonth = month;
    }

    private void initRefresh() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When every record is already held, only the load-more indicator is closed; for
                // example, a total of 45 with 45 rows stops here, while 40 rows requests the next
                // page.
                if (datas.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    // Cleared so that updateList appends the new page instead of replacing the
                    // list.
                    refresh = false;
                    getList(page, mKeyWord, mIndustryPid, mContinentId, mCountryId, mStateId, mCityId, mYear, mMonth);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refresh = true;
                if (mType.equals(HOME_TYPE))
                    mPresenter.getLocationInfo(getString(R.string.exhibition_meeting), 0);
                initParamter("", "", "", "", "", "", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                getList(1, mKeyWord, "", "", "", "", "", "", "");
            }
        });
    }

    private void initAnim() {
        // Depends on anim_live having an AnimationDrawable background; the cast throws for any
        // other drawable type.
        AnimationDrawable drawable = (AnimationDrawable) animLive.getBackground();
        drawable.start();
    }

    private void initRVConference(RecyclerView rvHot) {
        rvHot.setFocusable(false);
        rvHot.setNestedScrollingEnabled(false);
        datas = new ArrayList<>();
        rvHot.setNestedScrollingEnabled(false);
        adapter = new MeetingAdapter(mContext, R.layout.list_item_exhibition, datas);
        rvHot.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, which works because the adapter displays that
                // same list.
                Router.navigation(new RouterMeetingDetail(datas.get(position).getUnicode()));
            }
        });

    }

    /**
     * Receives clicks from ll_select, which opens the filter dialog, and tv_reload, which does the
     * full reset with no filters.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                page = 1;
                refresh = true;
                if (mType.equals(HOME_TYPE))
                    mPresenter.getLocationInfo(getString(R.string.exhibition_meeting), 0);
                initParamter("", "", "", "", "", "", "");
                tvFilter.setText(getResources().getString(R.string.shaixuan));
                getList(1, mKeyWord, "", "", "", "", "", "", "");
                break;
        }
    }

    private void showDialog() {
        // Looks for a dialog already attached under the tag and creates a new instance only when
        // none is found.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType(FilterDialog.MEETING_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            // Labels are shown in the filter text; ids are sent as query parameters.
            @Override
            public void getParameter(String industry, String industryId, String industryPid, String category, String year, String month, String con, String conId, String cou, String couId, String pro, String proId, String cit, String citId) {
                page = 1;
                refresh = true;
                // If any of the seven labels is non-empty, all of them are joined with single
                // spaces, so empty labels leave extra spaces; the default filter text returns only
                // when all seven are empty.
                if (TextUtils.isEmpty(industry) && TextUtils.isEmpty(con) && TextUtils.isEmpty(cou) && TextUtils.isEmpty(pro) && TextUtils.isEmpty(cit)
                        && TextUtils.isEmpty(year) && TextUtils.isEmpty(month)) {
                    tvFilter.setText(getResources().getString(R.string.shaixuan));
                } else {
                    tvFilter.setText(industry + " " + con + " " + cou + " " + pro + " " + cit + " " + year + " " + month);
                }

                // The industry pid, not industryId, becomes the stored industry filter, and page 1
                // is then loaded from the stored values.
                initParamter(industryPid, conId, couId, proId, citId, year, month);
                getList(1, mKeyWord, mIndustryPid, mContinentId, mCountryId, mStateId, mCityId, mYear, mMonth);
            }

            // Only getParameter affects this screen; the remaining callback methods do nothing
            // here.
            @Override
            public void getParameter2(String ent, String entId, String company, String companyId, String can, String canId, String jobsTitle, String jobsId) {

            }

            @Override
            public void getParameter3(String star, String starId, String capital, String capitalId) {

            }

            @Override
            public void getParameter4(String year, String con, String conId, String couId, String cou, String proId, String pro, String catId, String cat, String citId, String ccc, String chaId, String cha, String cchaId) {

            }
        });
    }

    /**
     * industryId receives the industry pid chosen in the filter.
     */
    public void getList(int p, String keyword, String industryId, String continentId, String countryId, String stateId, String cityId, String year, String month) {
        // Uses the explicit arguments rather than the stored fields, which lets resets pass empty
        // strings directly.
        NetClient.getInstance(mContext).getNetApi().meetingList(p, keyword, industryId, continentId, countryId, stateId, cityId, year, month)
                .compose(RxUtil.<BaseResponse<MeetinEntity>>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MeetinEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MeetinEntity> meetingResponseListBaseResponse) {
                        // Rows and both refresh indicators are updated only inside updateList, so
                        // a response without data changes neither.
                        if (meetingResponseListBaseResponse.getData() != null) {
                            updateList(meetingResponseListBaseResponse.getData().getRecords(), meetingResponseListBaseResponse.getData().getTotal());
                        }
                    }
                });
    }

    private void updateList(List<MeetinEntity.RecordsBean> lists, int total) {
        mTotal = total;
        // Total label made of three spans: the prefix in grey at 12sp, the count in dark text at
        // 17sp, and the suffix strings in grey at 12sp.
        tvTotal.setText(new SpannableStringUtils.Builder().append(getResources().getString(R.string.total))
                .setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px(mContext, 12)).append(total + "").setForegroundColor(Color.parseColor("#333333")).setFontSize(DensityUtils.sp2px(mContext, 17))
                .append(getResources().getString(R.string.ge) + getResources().getString(R.string.quanqiuhuiyi)).setForegroundColor(Color.parseColor("#ff999999")).setFontSize(DensityUtils.sp2px(mContext, 12)).create());
        // A reset drops the old rows first, while load-more appends; for example, 20 held rows
        // plus a 20-row page gives 40.
        if (refresh)
            datas.clear();
        datas.addAll(lists);
        adapter.notifyDataSetChanged();
        // Both indicators are finished whichever action started the request, and finishing the
        // inactive one has no visible effect.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view reflects the merged list, so a load-more page with no rows does not hide
        // rows already shown.
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the annotated views after the base class inflates the layout and keeps the Unbinder
     * for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the view fields, so no view field may be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The banner is shown only when the first entry has details, and a null or empty list hides
     * it; a first entry that is null or has no details leaves the visibility unchanged.
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> entity) {
        if (entity != null && entity.size() != 0) {
            LocationEntity resultsBean = entity.get(0);
            if (resultsBean != null && resultsBean.getDetails().size() != 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(resultsBean.getDetails());
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Picture urls keep the order of details, so a click position maps back to the matching
     * DetailsBean for BannerManager.
     */
    private void initBanner(List<LocationEntity.DetailsBean> details) {
        List<String> picList = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            picList.add(details.get(i).getPic());
        }
        // Clips the banner to a rounded rectangle with a 15-pixel corner radius, sized to the
        // view's current bounds.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15.0F);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(picList);
        banner.isAutoPlay(true);
        // Auto-play advances every 3000 ms.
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
        // The dialog is released only if showDialog created or found one.
        if (mFilterDialog != null) {
            mFilterDialog.toNull();
        }
    }
}
