/*
 * Shows one online exhibition's detail screen: a collapsing header with an introduction that can
 * be expanded, tags and organiser info, a counter list, a tabbed pager of sub-pages, and a bottom
 * bar for the 3D view, chat and sign-up. initView reads the route extra and asks the presenter for
 * either the pending-review detail (type 2) or the normal detail. The result comes back through
 * updateDetail, which fills the header, keeps the descriptions and organiser units, asks for the
 * counter list (delivered to updateNum), and then rebuilds the tabs. Pull-to-refresh repeats the
 * same request. The favourite flag hadFav and the collapse fraction mPercent are shared by the app
 * bar listener and collect() so that both pick the same top icon set.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.YunExhibitionDetailContract;
import com.lorrilia.exhibition.mvp.entity.MessageEvent;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.entity.YunDetailBean;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.YunExhibitionDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindThreedFragment;
import com.lorrilia.exhibition.mvp.ui.home.adapter.MyTagAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.YunDetailAdapter1;
import com.lorrilia.exhibition.mvp.ui.home.fragment.BusinessCardFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitorsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LiveListFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LivePhotoFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewIExonerationFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewInfoFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewOrganizationFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewRangeFragment;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLearnMore;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.router.RouterYunExhibitionDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.ExpandView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YunExhibitionDetailActivity extends BaseActivity<YunExhibitionDetailPresenter> implements
        YunExhibitionDetailContract.View, TopDetailLayout.TopDetailLayoutCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_exhibition)
    RecyclerView rvExhibition;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.rl_commpany)
    RelativeLayout rlCommpany;
    @BindView(R.id.tv_his_detail)
    TextView hisDetail;
    @BindView(R.id.tv_title_main)
    TextView tvTitleMain;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_3d_play)
    TextView tv3dPlay;
    @BindView(R.id.tv_line_chat)
    TextView tvLineChat;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.top_detail_layout)
    TopDetailLayout topDetailLayout;
    @BindView(R.id.ll_slide)
    LinearLayout llSlide;
    @BindView(R.id.expand)
    ExpandView expandView;
    @BindView(R.id.iv_smooth)
    ImageView ivSmooth;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to detailAdapter1 by reference. updateDetail clears it and updateNum
     * appends to it, so each load replaces the rows instead of adding to them.
     */
    private List<YunDetailBean> detailBeans;
    private YunDetailAdapter1 detailAdapter1;
    /**
     * Tab titles paired with mFragments by position. The audit branch has 4 titles for 4 pages and
     * the normal branch has 6 for 6.
     */
    private String mTitles[];
    /**
     * Pages served by the pager adapter built in initTabLayout. That adapter reads this list on
     * every getItem and getCount call.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private boolean isRefresh = true;
    private TwoBtnDialog twoBtnDialog;
    /**
     * unicode is the exhibition id from the route, used for the detail request, collection and
     * sharing. commpanyUnicode comes from info.getUnicode() and is posted as a sticky event for
     * the tab pages.
     */
    private String unicode, commpanyUnicode;
    /**
     * A value of 2 selects the pending-review request, disables sign-up on tap and makes updateNum
     * ignore the counter list.
     */
    private int type;
    private boolean isAudit = false;//是否待审核
    /**
     * Stays null until the first non-null updateDetail. Chat and apply check it before use.
     */
    private YunExhiDetailEntity.InfoBean info;
    /**
     * Role codes used by sign-up: 3 may apply, 2 gets a refusal toast, 1 gets the certification
     * dialog, and any other value gets a generic toast.
     */
    private int roleId;
    /**
     * Key/value description pairs. In audit mode the keys "info" and "fanwei" feed the first two
     * tabs, and the whole list is also passed to the learn-more screen.
     */
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;
    /**
     * Filled by updateDetail. time holds "begin-end" for the sign-up success dialog, and
     * memberCode is used by the history link and sharing.
     */
    private String unitZhuban, unitZhichi, unitChengban, unitXieban, memberCode, time;
    private MyTagAdapter tagAdapter;
    private List<String> tagList;
    private SharePop mSharePop;
    /**
     * 1 means this exhibition is favourited. Every other value is treated as not favourited by the
     * icon logic and by collect().
     */
    private int hadFav;
    /**
     * Last collapse fraction from 0 to 1, written by the app bar listener. collect() compares it
     * with 0.5 to stay on the same icon set as scrolling.
     */
    private float mPercent;
    /**
     * Kept so each rebuild of the tabs can remove the previous listener before adding a new one.
     * Without this, every refresh would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    private String thriddUrl, title, companyName, huanxinId;

    @Override
    protected int getLayout() {
        return R.layout.activity_yun_exhibition_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        // With no route extra nothing is requested and unicode stays null, but the views below are
        // still set up.
        RouterYunExhibitionDetail router = getExtra(RouterYunExhibitionDetail.class);
        if (router != null) {
            unicode = router.getUnicode();
            type = router.getType();
            isAudit = router.ismAudit();
            if (type == 2) {
                mPresenter.getExamineDetailExibition(unicode);
            } else {
                mPresenter.getDatailData(unicode);
            }
            // Audit mode hides the company row, the bottom bar and the collect/share icons, and
            // shows the pending-review label instead.
            if (isAudit) {
                rlCommpany.setVisibility(View.GONE);
                llBottomBar.setVisibility(View.GONE);
                tvAudit.setVisibility(View.VISIBLE);
                topDetailLayout.ivCollection.setVisibility(View.INVISIBLE);
                topDetailLayout.ivShare.setVisibility(View.INVISIBLE);
            }
        }

        initRecyclerView();
        // The role is read here and again on each sign-up tap, so a role change while this screen
        // is open is seen there.
        roleId = UserManager.getInstance().getRoleId();
        expandViewInit();
        // The translucent status flag lets the header draw under the status bar. This is why the
        // toolbar starts transparent and fades in as the page scrolls.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setAvatorChange();
        initRefresh();
        // collect() and share() below implement this callback.
        topDetailLayout.setTopDetailLayoutCallback(this);
    }

    private void initRefresh() {
        // Only pull-down refresh is used. Load-more is switched off, because a single request
        // returns the whole detail.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh uses the same type-based choice as initView, so the reply again
                // arrives in updateDetail, which ends the refresh.
                isRefresh = true;
                if (type == 2) {
                    mPresenter.getExamineDetailExibition(unicode);
                } else {
                    mPresenter.getDatailData(unicode);
                }
            }
        });
    }

    private void expandViewInit() {
        // Clicking the slide bar toggles the expandable text. The arrow icon is swapped so it
        // always matches the new state.
        expandView.setContentView();
        llSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandView.isExpand()) {
                    expandView.collapse();
                    ivSmooth.setImageDrawable(getResources().getDrawable(R.mipmap.slow_down));
                } else {
                    expandView.expand();
                    ivSmooth.setImageDrawable(getResources().getDrawable(R.mipmap.slow_up));
                }
            }
        });
        TagFlowLayout flowLayout = expandView.getFlowLayout();
        // tagList is shared with tagAdapter. updateDetail refills it and then calls
        // notifyDataChanged.
        tagList = new ArrayList<>();
        tagAdapter = new MyTagAdapter(tagList, mContext, flowLayout);
        flowLayout.setAdapter(tagAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    private void initRecyclerView() {
        detailBeans = new ArrayList<>();
        // The adapter holds detailBeans itself, so updateNum only needs to add items and notify.
        detailAdapter1 = new YunDetailAdapter1(mContext, R.layout.item_layout_yun_detail_1, detailBeans);
        rvExhibition.setAdapter(detailAdapter1);
    }


    /**
     * Called at the end of every updateDetail. It replaces the pager adapter and the page-change
     * listener each time. The tab set depends on isAudit: four text pages for review, or six
     * content pages otherwise.
     */
    public void initTabLayout() {
        if (isAudit) {
            mTitles = new String[]{"展览简介", "展览范围", "组织机构", "免责声明"};
            // Audit pages are rebuilt when descriptions arrived or when no pages exist yet.
            // Otherwise the previous fragments stay in mFragments.
            if ((descriptions != null && descriptions.size() > 0) || mFragments.isEmpty()) {
                // When descriptions is null or empty the map stays empty, so both web pages
                // receive null for their text.
                HashMap<String, String> map = new HashMap<>();
                for (int i = 0; descriptions != null && i < descriptions.size(); i++) {
                    map.put(descriptions.get(i).getDescKey(), descriptions.get(i).getDescValue());
                }
                mFragments.clear();
                mFragments.add(WebViewInfoFragment.newInstance(map.get("info")));
                mFragments.add(WebViewRangeFragment.newInstance(map.get("fanwei")));
                mFragments.add(WebViewOrganizationFragment.newInstance(unitZhuban, unitZhichi, unitChengban, unitXieban));
                mFragments.add(new WebViewIExonerationFragment());
            }
        } else {
            // The normal branch always discards the old pages and creates six new ones. Only the
            // photo page gets the exhibition unicode as an argument.
            mTitles = new String[]{"参展商", "3D展示", "展品列表", "展览直播", "照片直播", "参展名片"};
            Bundle bundle = new Bundle();
            bundle.putString("unicode", unicode);
            mFragments.clear();
            ExhibitorsFragment exhibitorsFragment = new ExhibitorsFragment();
            mFragments.add(exhibitorsFragment);
            mFragments.add(new FindThreedFragment());
            ExhibitsFragment exhibitsFragment = new ExhibitsFragment();
            mFragments.add(exhibitsFragment);
            LiveListFragment liveIndexFragment = new LiveListFragment();
            mFragments.add(liveIndexFragment);
            LivePhotoFragment livePhotoFragment = new LivePhotoFragment();
            livePhotoFragment.setArguments(bundle);
            mFragments.add(livePhotoFragment);
            mFragments.add(new BusinessCardFragment());
            //更新sticky消息
            MessageEvent messageEvent = new MessageEvent(commpanyUnicode);
            // Posted sticky so pages that subscribe after this call still receive the latest
            // company unicode. EventBus keeps the last sticky event of each type.
            EventBus.getDefault().postSticky(messageEvent);
        }
        // A new adapter is built on each call. getItem and getCount read mFragments directly, so
        // the list must already be complete at this point.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });
        // The titles are passed with the pager, which is why mTitles must be assigned in both
        // branches before this line.
        tabLayout.setViewPager(viewpager, mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {//设置tab选择事件监听
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //ViewPager切换时更新tab标题样式
        if (mPageChangeListener != null) {
            viewpager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.addOnPageChangeListener(mPageChangeListener);
        // Moves the tab strip to the first tab and the pager to page 0, so a rebuilt tab set
        // always opens on its first page.
        tabLayout.onPageSelected(0);
        viewpager.setCurrentItem(0);
        // A limit of size minus one keeps every page alive: 5 for the six normal pages, 3 for the
        // four audit pages.
        viewpager.setOffscreenPageLimit(mFragments.size() - 1);
    }

    @OnClick({R.id.tv_3d_play, R.id.tv_line_chat, R.id.tv_sign_up, R.id.tv_his_detail, R.id.tv_more})
    public void onViewClicked(View view) {
        // The login state is read once per tap and shared by the chat and sign-up branches.
        boolean login = UserManager.getInstance().isLogin();
        // For a pending-review exhibition the sign-up button is disabled on its first tap. Later
        // taps on it never reach the switch.
        if (type == 2 && view.getId() == R.id.tv_sign_up) {
            view.setEnabled(false);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_3d_play:
                // Before the detail loads, thriddUrl and title are still null and are passed as
                // they are.
                Router.navigation(new RouterWebView(thriddUrl, title));
                break;
            case R.id.tv_line_chat:
                if (login) {
                    // info is only set once updateDetail has run, so this tap does nothing until
                    // the detail has loaded.
                    if (info != null) {
                        Router.navigation(new RouterChat(huanxinId,companyName,info.getPic(),""));
                    }
                } else {
                    //未登录则跳转登录
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.tv_sign_up:
                // The role is read again here, so the branch below follows the current role
                // instead of the one read in initView.
                roleId = UserManager.getInstance().getRoleId();
                if (login) {
                    //报名
                    if (roleId == 3) {
                        apply();
                    } else if (roleId == 2) {
                        ToastUitl.show("您当前为主办商,无法参展！", 1);
                    } else if (roleId == 1) {
                        // The dialog is created once and reused for later taps. Its confirm button
                        // opens exhibitor certification.
                        if (twoBtnDialog == null) {
                            twoBtnDialog = new TwoBtnDialog(mContext);
                            twoBtnDialog.setTextTitle("参展提示");
                            twoBtnDialog.setTextContent("您当前身份为参观商，需要先申请认证成为参展商");
                            twoBtnDialog.setBtnConfirm("去申请认证");
                            twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                                @Override
                                public void onConfirmOnClick() {
                                    startActivity(null, ExhibitorCertificationApplyTabActivity.class);
                                }
                            });
                        }
                        twoBtnDialog.show();
                    } else {
                        ToastUitl.show("参展商才能报名！", 1);
                    }
                } else {
                    //未登录则跳转登录
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.tv_his_detail:
                // memberCode stays null until updateDetail has run.
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", memberCode);
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                break;
            case R.id.tv_more:
                // Hands the stored descriptions and the four organiser units to the learn-more
                // screen.
                Router.navigation(new RouterLearnMore(descriptions, unitZhuban, unitZhichi, unitChengban, unitXieban));
                break;
        }
    }

    private void apply() {
        // Does nothing before the detail loads. It uses the exhibition unicode from the detail
        // rather than the one from the route.
        if (info != null) {
            mPresenter.appay(info.getUnicode());
        }
    }

    @Override
    public void updateDetail(YunExhiDetailEntity yunExhiDetailEntity) {
        // A null result is ignored entirely, including ending the refresh animation.
        if (yunExhiDetailEntity == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // The rows are cleared before getDetailList is requested below, so the appended reply in
        // updateNum replaces the old rows instead of doubling them.
        detailBeans.clear();
        info = yunExhiDetailEntity.getInfo();
        Glide.with(mContext).load(info.getPic()).into(iv);
        tvTitleMain.setText(info.getTitle());
        // Both times are parsed and then reformatted by DateUtil. The display joins them with " 至
        // ", and time keeps them joined with "-" for the success dialog.
        String beginTime = DateUtil.date2Str_1(DateUtil.str2Date(info.getBeginTime(), null), null);
        String endTime = DateUtil.date2Str_1(DateUtil.str2Date(info.getEndTime(), null), null);

        tvTime.setText(beginTime + " 至 " + endTime);
        time = beginTime + "-" + endTime;
        expandView.getExpandText().setText(info.getIntroduction());
        String tags = info.getTags();
        // Tags are split on commas. For example, "A,B,C" gives three tags, and a string with no
        // comma gives one.
        String[] tagArray = tags.split(",");
        tagList.clear();
        for (int i = 0; i < tagArray.length; i++) {
            tagList.add(tagArray[i]);
        }
        tagAdapter.notifyDataChanged();
        GlideLoaderUtils.userIconLoad(mContext, info.getCompanyLogo(), icon);
        companyName = info.getCompanyName();
        tvCompany.setText(info.getCompanyName());
        tvPublishTime.setText("发布于：" + info.getCreateTime());
        commpanyUnicode = info.getUnicode();
        descriptions = yunExhiDetailEntity.getDescriptions();
        // The four organiser units are stored for the organisation tab and the learn-more screen.
        unitChengban = yunExhiDetailEntity.getExtendInfo().getUnitChengban();
        unitXieban = yunExhiDetailEntity.getExtendInfo().getUnitXieban();
        unitZhichi = yunExhiDetailEntity.getExtendInfo().getUnitZhichi();
        unitZhuban = yunExhiDetailEntity.getExtendInfo().getUnitZhuban();
        mPresenter.getDetailList();
        memberCode  = info.getMemberCode();
        huanxinId  = info.getHuanxinId();
        thriddUrl = info.getThriddUrl();
        title = info.getTitle();
        topDetailLayout.setTvName(loadTitle(title));
        // The 3D button is hidden only for an empty URL. A null URL leaves it visible.
        if (info.getThriddUrl() != null && info.getThriddUrl().isEmpty()){
            tv3dPlay.setVisibility(View.GONE);
        }
        hadFav = info.getHadFav();
        // This is the light icon set for an expanded header, the same set the scroll listener
        // picks when the fraction is 0.5 or less.
        if(hadFav ==1){
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
        }else{
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
        }
        // Runs last because the tabs read descriptions, the units and commpanyUnicode, all set
        // above.
        initTabLayout();
    }

    @Override
    public void updateNum(List<YunDetailBean> list) {
        // Pending-review exhibitions never show the counter list. A null list is also skipped.
        if (list != null && type != 2) {
            detailBeans.addAll(list);
            detailAdapter1.notifyDataSetChanged();

        }
    }

    @Override
    public void appSuccess() {
        // Uses the title and time from the last updateDetail. Confirming closes this screen, and
        // cancelling does nothing.
        AppDialog.applyDialog(mContext, "报名成功", info.getTitle(), time, "我知道了",
                "", type, new AppDialog.ApplyOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        finish();
                    }

                    @Override
                    public void onCancleClick() {


                    }
                }).show();
    }

    private void setAvatorChange() {

        // Fades the toolbar and title in as the header collapses, and switches to dark icons past
        // the halfway point.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //标题栏随滚动渐变
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();

                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, percent));
                topDetailLayout.getTvName().setTextColor(changeAlpha(Color.BLACK, percent));
                mPercent = percent;
                // Above 0.5 the white toolbar is mostly opaque, so the dark icons are used. At 0.5
                // or below, the light icons over the banner are used.
                if(percent > 0.5){
                    if(hadFav ==1){
                        topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04, R.mipmap.icon_share02);
                    }else{
                        topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                    }
                }else{
                    if(hadFav ==1){
                        topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                    }else{
                        topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                    }
                }


            }
        });
    }

    /**
     * 更改透明度
     */
    public int changeAlpha(int mColor, float mAlpha) {
        // Scales the colour's own alpha by mAlpha and keeps its RGB. For example, white with 0.75
        // gives alpha 255 × 0.75 = 191.25, truncated to 191.
        int alpha = Color.alpha(mColor);
        int red = Color.red(mColor);
        int blue = Color.blue(mColor);
        int green = Color.green(mColor);
        alpha = (int) (alpha * mAlpha);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void collect() {
        // A visitor who is not logged in is sent to login and nothing is sent.
        if(!UserManager.getInstance().isLogin()){
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody bean = new CollectBody();
        bean.setBizUnicode(unicode);
        bean.setModuleId(3);//模块ID:3-展会
        // A favourited exhibition is removed from favourites, otherwise it is added. Only a
        // successful reply flips hadFav.
        if(hadFav == 1){
            NetClient.getInstance(mContext).getNetApi().unCollec(bean)
                    .compose(RxUtil.dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse t) {
                            // The icon set is chosen with the same 0.5 threshold as the scroll
                            // listener, so the collect icon stays consistent with the current
                            // collapse state.
                            hadFav = 0;
                            if(mPercent >0.5){
                                topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                            }else{
                                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }else{
            NetClient.getInstance(mContext).getNetApi().collec(bean)
                    .compose(RxUtil.dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse t) {
                            // Marks the exhibition as favourited and shows the selected collect
                            // icon in the set that matches mPercent.
                            hadFav = 1;
                            if(mPercent >0.5){
                                topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04, R.mipmap.icon_share02);
                            }else{
                                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    @Override
    public void share() {
        // The popup is built once. setData is called on every share, so it always carries the
        // current unicode and memberCode.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this,"exhibitionInfoOnLineShare",unicode,memberCode);
        // The popup is shown from the bottom, anchored on the root layout.
        mSharePop.showBottom(rlRoot);
    }

    @Override
    public void updateProductRecommend(List<ProductRecommendEntity> list) {

    }

    @Override
    protected void onDestroy() {
        // Releases the share popup and dismisses the sign-up dialog, so neither stays tied to this
        // activity's window after it is destroyed.
        super.onDestroy();
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (twoBtnDialog != null) {
            twoBtnDialog.dismiss();
        }

    }

}
