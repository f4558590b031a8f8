/*
 * Shows one meeting's detail screen. It reads a code and a type from the router extra and asks the
 * presenter for either the normal or the type-1 detail. When the presenter calls updateDetail, it
 * fills the header, dates, address, sponsor row and tabs. The app bar's collapse offset fades the
 * toolbar and picks one of two icon sets; collect() reuses that choice through the shared hadFav
 * and mPercent fields. Between onStart and onStop a one-second handler counts visible seconds, and
 * onStop reports the count to the presenter when it is above 3.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MeetingDetailContract;
import com.lorrilia.exhibition.mvp.entity.MeetingDetailEntity;
import com.lorrilia.exhibition.mvp.entity.SponsorBean;
import com.lorrilia.exhibition.mvp.presenter.MeetingDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.SponsorRvAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionApply;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterWatchLive;
import com.lorrilia.exhibition.utils.CountDownUtil;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MeetingDetailActivity extends BaseActivity<MeetingDetailPresenter> implements MeetingDetailContract.View, TopDetailLayout.TopDetailLayoutCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl_recyclerView)
    FrameLayout flRecyclerView;
    @BindView(R.id.rl_date)
    LinearLayout rlDate;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_period)
    LinearLayout llPeriod;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_address_2)
    TextView tvAddress2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_apply_1)
    TextView tvApply1;
    @BindView(R.id.tv_apply_2)
    TextView tvApply2;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.topDetailLayout)
    TopDetailLayout topDetailLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    /**
     * Type taken from the router extra; 1 selects getExamineDetailMeeting instead of getDataDetail
     * and makes every button in OnClick inert.
     */
    private int status;
    private String title;
    private String time;
    //默认没有收藏
    private int hadFav;
    /**
     * Last collapse fraction from the offset listener, from 0 expanded to 1 collapsed, kept so
     * collect() can pick the icon set that matches the current bar state.
     */
    private float mPercent;
    /**
     * Meeting code from the router; it is sent with every detail, refresh, navigation, collect,
     * share and tracking call.
     */
    private String unicode;
    /**
     * Member code from the detail info, used by share() and the tracking report; it stays null
     * until updateDetail runs.
     */
    private String memberCode;
    private String commpanyUnicode;
    private SharePop mSharePop;
    /**
     * Holds the same list object as sponsorBeans, so updateDetail changes that list in place and
     * then notifies the adapter rather than replacing it.
     */
    private SponsorRvAdapter adapter;
    private List<MeetingDetailEntity.DescriptionsBean> descriptions;
    private List<SponsorBean> sponsorBeans;

    public static void open(Context context) {
        IntentUtil.startActivity(context, MeetingDetailActivity.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        // If there is no extra, unicode stays null and status stays 0, so the normal detail
        // request is made.
        RouterMeetingDetail router = getExtra(RouterMeetingDetail.class);
        if (router != null) {
            unicode = router.getUnicode();
            status = router.getType();
        }
        if (status != 1) {
            mPresenter.getDataDetail(unicode);
        } else {
            mPresenter.getExamineDetailMeeting(unicode);
        }
        initRVSponsor(recyclerView);
        initRefresh();
        setAvatorChange();
        topDetailLayout.setTopDetailLayoutCallback(this);
    }

    /**
     * Pull-to-refresh only; load-more is switched off in both forms.
     */
    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Repeats initView's choice of request so a refresh reloads the same kind of
                // detail, then returns the pager to its first tab.
                if (status != 1) {
                    mPresenter.getDataDetail(unicode);
                } else {
                    mPresenter.getExamineDetailMeeting(unicode);
                }
                viewpager.setCurrentItem(0);
            }
        });
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    private void initRVSponsor(RecyclerView recyclerView1) {
        sponsorBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Lays the four sponsor rows out side by side; nested scrolling is off so the list doesn't
        // fight the coordinator layout's scrolling.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setLayoutManager(layoutManager);
        adapter = new SponsorRvAdapter(mContext, R.layout.item_list_sponsor_2, sponsorBeans);
        recyclerView1.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick({R.id.ll_watch_live, R.id.tv_apply_1, R.id.tv_apply_2, R.id.ll_watch_back})
    public void OnClick(View view) {
        // For type 1, the tapped view is disabled for the rest of the screen's life and nothing
        // opens.
        if (status == 1) {
            view.setEnabled(false);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_watch_live:
                // The live and playback buttons open the same screen; only the second argument
                // differs, 0 here and 2 below.
                Router.navigation(new RouterWatchLive(unicode, 0, 4));//直播
                break;
            case R.id.tv_apply_1:
                // The two apply buttons differ only in the first argument, 4 or 5. Title and time
                // come from updateDetail and are null if it hasn't run yet.
                Router.navigation(new RouterExhibitionApply(4, unicode, title, time));
                break;
            case R.id.tv_apply_2:
                Router.navigation(new RouterExhibitionApply(5, unicode, title, time));
                break;
            case R.id.ll_watch_back:
                Router.navigation(new RouterWatchLive(unicode, 2, 4));//回看
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_meeting_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public void updateDetail(MeetingDetailEntity entity) {
        // Called for both the first load and pull-to-refresh results, so the refresh spinner stops
        // whichever request produced the data.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        MeetingDetailEntity.InfoBean info = entity.getInfo();
        Glide.with(mContext).load(info.getPic()).into(iv);
        title = info.getTitle();
        topDetailLayout.setTvName(loadTitle(title));
        tvTitle.setText(title);
        // Begin and end times are parsed and reformatted. The screen shows them joined by " 至 ",
        // while the time field joins them with "-" for the apply screen.
        String strTime = DateUtil.date2Str_1(DateUtil.str2Date(info.getBeginTime(), null), null);
        String strTime2 = DateUtil.date2Str_1(DateUtil.str2Date(info.getEndTime(), null), null);
        tvTime.setText(strTime + " 至 " + strTime2);
        time = strTime + "-" + strTime2;
        commpanyUnicode = info.getUnicode();
        descriptions = entity.getDescriptions();
        memberCode = info.getMemberCode();
        MeetingDetailEntity.HallBean hallBean = entity.getHall();
        mPresenter.initTabLayout(getSupportFragmentManager(), descriptions, hallBean,info);

        // A region line is built only when both continent and country are non-empty, and each
        // level is added only if the one above was. For example, country A, state B and no city
        // give "A-B"; with no state, the city is dropped even if present.
        String adddress = "";
        if (info.getContinentName() != null && !info.getContinentName().isEmpty() && info.getCountryName() != null && !info.getCountryName().isEmpty()) {
            adddress = info.getCountryName();
            if (info.getStateName() != null && !info.getStateName().isEmpty()) {
                adddress += "-" + info.getStateName();
                if (info.getCityName() != null && !info.getCityName().isEmpty()) {
                    adddress += "-" + info.getCityName();
                }
            }
        }
        // A non-empty hall address goes on the first line with the region line below it; otherwise
        // only the region line is shown, which may be empty.
        StringBuilder building = new StringBuilder();
        String address = entity.getHall().getAddress();
        if (address == null || address.isEmpty()) {
            tvAddress.setText(adddress);
        } else {
            tvAddress.setText(building.append(address).append("\n").append(adddress).toString());
        }
        // This always sets the expanded-bar icons, whatever the current mPercent; the offset
        // listener swaps them on its next callback.
        hadFav = info.getHadFav();
        if (hadFav == 1) {
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
        } else {
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
        }
        String unitChengban = entity.getExtendInfo().getUnitChengban();
        String unitXieban = entity.getExtendInfo().getUnitXieban();
        String unitZhichi = entity.getExtendInfo().getUnitZhichi();
        String unitZhuban = entity.getExtendInfo().getUnitZhuban();

        // Only empty strings get the placeholder text; null values pass through to the sponsor
        // rows unchanged.
        if (unitChengban != null && unitChengban.isEmpty()) unitChengban = getResources().getString(R.string.zanwushuju);
        if (unitXieban != null && unitXieban.isEmpty()) unitXieban = getResources().getString(R.string.zanwushuju);
        if (unitZhichi != null && unitZhichi.isEmpty()) unitZhichi = getResources().getString(R.string.zanwushuju);
        if (unitZhuban != null && unitZhuban.isEmpty()) unitZhuban = getResources().getString(R.string.zanwushuju);

        // Always rebuilds exactly four rows in a fixed order, so repeated refreshes don't add
        // duplicates.
        sponsorBeans.clear();
        sponsorBeans.add(new SponsorBean(getResources().getString(R.string.zhubandanwei), unitZhuban));
        sponsorBeans.add(new SponsorBean(getResources().getString(R.string.zhichidanwei), unitZhichi));
        sponsorBeans.add(new SponsorBean(getResources().getString(R.string.chengbandanwei), unitChengban));
        sponsorBeans.add(new SponsorBean(getResources().getString(R.string.xiebandanwei), unitXieban));
        entity.getExtendInfo();

        adapter.notifyDataSetChanged();
        String beginTime = info.getBeginTime();
        String endTime = info.getEndTime();
        // Only an end check of true with a start check of false counts as in progress. A true
        // start check shows the day count from CountDownUtil. Every other case is shown as ended.
        boolean compareEndTime = DateUtil.compareStrTime(endTime, null);//结束时间与当前时间比较
        boolean compareStartTime = DateUtil.compareStrTime(beginTime, null);//开始时间与当前时间比较
        if (compareEndTime && !compareStartTime) {
            rlDate.setVisibility(View.GONE);
            tvEnd.setVisibility(View.VISIBLE);
            tvEnd.setText("进行中");
        } else if (compareStartTime) {
            if (beginTime != null) {
                int startDay = CountDownUtil.getStartDay(beginTime);
                tvDayTime.setText(startDay + "");
            }
        } else {
            rlDate.setVisibility(View.GONE);
            tvEnd.setVisibility(View.VISIBLE);
            tvEnd.setText("已结束");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setAvatorChange() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction is the scrolled distance over the total range. For example, an
                // offset of -150 with a range of 300 gives 0.5: the toolbar is white and the title
                // black, each at alpha 127, and the expanded icons stay because the switch needs
                // more than 0.5.
                float abs = Math.abs(verticalOffset * 1f);
                int range = appBarLayout.getTotalScrollRange();
                float percent = abs / range;
                int toolbarColor = changeAlpha(Color.WHITE, percent);
                int nameColor = changeAlpha(Color.BLACK, percent);
                toolbar.setBackgroundColor(toolbarColor);
                topDetailLayout.getTvName().setTextColor(nameColor);
                mPercent = percent;
                // The same 0.5 threshold and icon pairs are used in collect(), so both places must
                // change together.
                if (percent > 0.5) {
                    if (hadFav == 1) {
                        topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04, R.mipmap.icon_share02);
                    } else {
                        topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                    }
                } else {
                    if (hadFav == 1) {
                        topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                    } else {
                        topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                    }
                }
            }
        });
    }

    /**
     * Keeps the RGB channels and scales the alpha by the fraction, truncating. For example, white
     * with fraction 0.5 gives alpha (int) 127.5 = 127; fraction 1 gives the opaque color.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * (fraction));
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 收藏
     */
    @Override
    public void collect() {
        // A guest is sent to login and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody collectBody = new CollectBody();
        collectBody.setBizUnicode(unicode);
        collectBody.setModuleId(4);
        // hadFav decides between uncollect and collect. The flag and icons change only in onNext,
        // so a failed request leaves both as they were.
        if (hadFav == 1) {
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .unCollec(collectBody)
                    .compose(RxUtil.dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            //取消成功
                            hadFav = 0;
                            // Picks the collapsed or expanded icon set from the last offset
                            // fraction, so the icons match the bar after the toggle.
                            if (mPercent > 0.5) {
                                topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                            } else {
                                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                            }
                        }
                    });

        } else {
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .collec(collectBody)
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            hadFav = 1;
                            if (mPercent > 0.5) {
                                topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04, R.mipmap.icon_share02);
                            } else {
                                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                            }
                        }
                    });
        }
    }

    /**
     * 分享
     */
    @Override
    public void share() {
        // The popup is built once and reused; its data is reset on every share because memberCode
        // may have changed after a refresh.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this, "meetingShare", unicode, memberCode);
        mSharePop.showBottom(rlRoot);
    }

    private Handler mHander = new Handler();
    /**
     * Seconds counted while the screen is started; reset in onStart.
     */
    private int mCount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mCount = 0;
        // The first run happens at once, so the count becomes 1 right away and then goes up once a
        // second. For example, staying about 3 seconds reaches 4, which is enough to report.
        mHander.post(mCounter);
    }

    private Runnable mCounter = new Runnable() {
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        {
            // Removing the callback first freezes mCount at the value that gets reported.
            mHander.removeCallbacks(mCounter);

            //埋点上报
            if (mPresenter != null && mCount > 3) {
                TrackSaveBody body = new TrackSaveBody();
                body.setModuleId(16);
                body.setBrowseDuration(mCount);
                body.setBizUnicode(unicode);
                body.setTargetMemberCode(memberCode);
                mPresenter.trackSave(body);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share popup's resources if share() was ever used.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
