/*
 * Shows a member's company home page, with an optional electronic business card, a company header
 * and a role-specific set of tabbed pages. Loading runs as a chain of presenter callbacks.
 * initView requests the company detail, and updateCompanyDetail then asks for the visitor strip
 * and the all-view data. getAllViewDataSuccess requests investment records, updateInvest requests
 * outward-investment records, and only updateInvestOuter builds the tabs, so every role home
 * fragment receives all four results. Two Handler-driven one-second counters time how long each
 * tab and the video dialog are shown. onStop and the video dialog's cancel listener send those
 * durations through the presenter. EventBus events switch tabs by fixed indices that depend on
 * roleId.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.PersonalPageNewContract;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.CountBean;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageCardBean;
import com.lorrilia.exhibition.mvp.entity.PersonalPageEventEntity;
import com.lorrilia.exhibition.mvp.entity.TrackSavesBody;
import com.lorrilia.exhibition.mvp.entity.YunViewDataEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalPageNewPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyAlbumActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyEmployeesActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyPartnersActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.CompanyInfoAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.CompanyTagAdapter;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPage3DFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageConditionFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageContactFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageDesignerHomeFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageEngineeringHomeFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageExhibitorsHomeFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageInformationFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageInvestOutterFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageModelFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageOrganisersHomeFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPagePosterFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageTenderFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageVideoFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalpageInvestFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishMeetingFragment;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterPersonalPage;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.FlowLayoutManager;
import com.lorrilia.exhibition.widget.PileLayout;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.PlayerDialog;
import com.lorrilia.exhibition.widget.popwindow.BusinessPop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;
import com.lorrilia.exhibition.widget.popwindow.SuppleTipPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @function 个人电子名片/企业首页
 */
public class PersonalPageNewActivity extends BaseActivity<PersonalPageNewPresenter> implements PersonalPageNewContract.View {
    public static final String CARD_TYPE = "1";
    @BindView(R.id.rlRoot)
    LinearLayout rlRoot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topToolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.topDetailLayout)
    TopDetailLayout topDetailLayout;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_company_icon)
    ImageView ivCompanyIcon;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_role)
    ImageView ivRole;
    @BindView(R.id.tv_company_name_1)
    TextView tvCompanyName1;
    @BindView(R.id.rl_company_employees)
    RelativeLayout rlCompanyEmployees;
    @BindView(R.id.iv_company_album)
    ImageView ivCompanyAlbum;
    @BindView(R.id.iv_company_staff)
    ImageView ivCompanyStaff;
    @BindView(R.id.iv_company_honor)
    ImageView ivCompanyHonor;
    @BindView(R.id.iv_company_partners)
    ImageView ivCompanyPartners;
    @BindView(R.id.rv_company_info)
    RecyclerView rvCompanyInfo;
    @BindView(R.id.rv_company_tag)
    RecyclerView rvCompanyTag;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.pileLayout)
    PileLayout pileLayout;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.iv_company_3d)
    RoundImageView ivCompany3d;
    @BindView(R.id.iv_company_3d_icon)
    ImageView ivCompany3dIcon;
    @BindView(R.id.rl_3d_root)
    RelativeLayout rl3d;
    @BindView(R.id.ll_no_3d)
    LinearLayout llNo3d;
    @BindView(R.id.ll_no_video)
    LinearLayout llNoVideo;
    @BindView(R.id.iv_company_video)
    RoundImageView ivCompanyVideo;
    @BindView(R.id.iv_company_video_icon)
    ImageView ivCompanyVideoIcon;
    @BindView(R.id.rl_video_root)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_company_des)
    TextView tvCompanyDes;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;//暂无数据

    @BindView(R.id.ll_forbidden)
    LinearLayout llForbidden;//被封禁
    @BindView(R.id.tv_reason)
    TextView tvReason;//封禁原因

    //云名片
    @BindView(R.id.iv_1_bg)
    ImageView ivbg1;
    @BindView(R.id.iv_share_p)
    ImageView imageShare;//分享
    @BindView(R.id.iv_user_head)
    ImageView ivUserHeader;//头像
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_post)
    TextView tvPost;//职位
    @BindView(R.id.ll_companyDes)
    LinearLayout llBrief;
    @BindView(R.id.tv_brief)
    TextView tvBrief;//个人简介
    @BindView(R.id.tv_phone)
    TextView tvPhone;//电话
    @BindView(R.id.tv_email)
    TextView tvEmail;//邮箱
    @BindView(R.id.tv_company)
    TextView tvCompanyName;//公司名称
    @BindView(R.id.tv_companyAddress)
    TextView tvCompanyAddress;//公司地址
    @BindView(R.id.ll_cloudCard)
    View layoutCard;
    @BindView(R.id.rl_card_bg)
    RelativeLayout rlCardBg;
    @BindView(R.id.rl_cloud_system)
    RelativeLayout rlCloudSystem;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;//交换名片
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.bottomBar)
    LinearLayout bottomBar;

    /**
     * Company member code taken from the route extra; it keys every presenter request, share and
     * tracking body, and stays null if no extra was supplied.
     */
    private String memberCode;
    private BusinessPop mBusinessPop;
    /**
     * Card data passed in by the caller; when present, updateCompanyDetail binds it into the card
     * header before the company fields.
     */
    private PersonalPageCardBean mPersonalPageCardBean;
    /**
     * Copied from the company detail in updateCompanyDetail. roleId selects the tab set and
     * event-to-page mapping, and the other three feed the chat route and the condition fragment.
     */
    private String huanxinId, companyName, roleId, logo;
    /**
     * Held until the investment requests finish, because initTabLayout hands it to the role home
     * fragment.
     */
    private AllViewDataBean mAllViewDataBean;
    /**
     * Result of getInvest. A non-empty list adds an extra tab in initTabLayout.
     */
    private ArrayList<InvestEntity.RecordsBean> mInvestRecords;
    /**
     * Result of getInvestOuter. A non-empty list adds a tab before the last one in initTabLayout.
     */
    private ArrayList<InvestEntity.RecordsBean> mInvestOuterRecords;
    /**
     * Page fragments and their titles, filled only by initTabLayout. Both lists are appended to
     * rather than cleared, so the tab set must be built once per activity.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();
    private String[] mTitles;
    private CompanyInfoAdapter mCompanyInfoAdapter;
    private CompanyTagAdapter mCompanyTagAdapter;
    private SharePop mSharePop;
    private SuppleTipPop mSuppleTipPop;
    /**
     * Recorded by initTabLayout. messageEventBus reads hasInvestOut to pick a target page that
     * depends on whether the outward-investment tab shifted the tail.
     */
    private boolean hasInvest, hasInvestOut;
    /**
     * hadFav is 1 when the company is already collected and selects collect or uncollect.
     * mVideoCount holds the seconds the video dialog has been open.
     */
    private int hadFav, mVideoCount;
    private CompanyInfoEntity mCompanyInfoEntity;
    private String videoUrl;
    private ExamineDialog introduceDialog;
    private CompanyInfoEntity.ThirdDFullViewBean thirdDFullView;
    /**
     * Per-page browse timers. mCounter adds one second to the entry at choseIndex, and onStop
     * reports and resets entries over three seconds.
     */
    private List<CountBean> countBeans = new ArrayList<>();
    private int choseIndex = 0;//当前的页面索引
    /**
     * Both handlers are created during construction, so they post to the main thread. Each one
     * drives its own counter and can be stopped on its own.
     */
    private Handler mHander = new Handler();
    private Handler mVideoHander = new Handler();

    /**
     * Ticks once a second for the page at choseIndex. A post runs almost at once, so the count
     * reads 1 right after posting and 4 after about three seconds. An empty countBeans or an index
     * past its end stops the chain, because nothing is reposted. That is why the onStart post
     * before tabs exist does nothing.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            if (countBeans != null && countBeans.size() > 0) {
                if (choseIndex >= countBeans.size()) return;
                CountBean countBean = countBeans.get(choseIndex);
                countBean.setCount(countBean.getCount() + 1);
                mHander.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Adds one second per tick while the video dialog is open. It reposts itself until the
     * dialog's cancel listener or onDestroy removes it.
     */
    private Runnable mVideoCounter = new Runnable() {
        @Override
        public void run() {
            mVideoCount++;
            mVideoHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_page_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for messageEventBus to receive PersonalPageEventEntity. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        // Reads the routing extra. If it is absent, memberCode and the card stay null and the
        // detail request still goes out with a null code.
        RouterPersonalPage mRouterPersonalPage = getExtra(RouterPersonalPage.class);
        if (mRouterPersonalPage != null) {
            memberCode = mRouterPersonalPage.getMemberCode();
            mPersonalPageCardBean = mRouterPersonalPage.getPersonalPageCardBean();
        }

        // The collect control in the top layout is hidden; collecting goes through rl_collect in
        // onViewClicked instead.
        topDetailLayout.ivCollection.setVisibility(View.GONE);
        topDetailLayout.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share("homePageShare", rlRoot);
            }
        });

        // Couples the toolbar background and icons to the app bar's collapse offset.
        setAvatorChange();

        // Flow layout with 10dp gaps for the card's tag chips. bindCard fills the adapter set
        // here.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setSpace(ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10));
        flowLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(flowLayoutManager);
        mCompanyTagAdapter = new CompanyTagAdapter();
        recyclerView.setAdapter(mCompanyTagAdapter);

        // Starts the loading chain. Its success arrives in updateCompanyDetail, and forbidden is
        // the blocked case.
        mPresenter.getDataDetail(memberCode);
    }

    /**
     * 分享
     */
    private void share(String businessType, View view) {
        // The share popup is created lazily once and reused. Each call sets the business type
        // again, so the home page and the video dialog can share through one instance.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this, businessType, memberCode, memberCode);
        mSharePop.showBottom(view);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 顶部状态栏背景渐变
     */
    private void setAvatorChange() {
        // Maps the collapse offset to a 0..1 fraction. With a scroll range of 400 and an offset of
        // -300, alpha is 0.75: the toolbar turns 75% opaque white, the title 75% black, and the
        // dark icon set is used because 0.75 exceeds 0.5. At offset 0 everything above the header
        // is transparent.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, alpha));
                topDetailLayout.getTvName().setTextColor(changeAlpha(Color.BLACK, alpha));
                if (alpha > 0.5) {
                    topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                } else {
                    topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                }
            }
        });
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. For opaque white and fraction
     * 0.75, alpha is (int)(255 * 0.75) = 191.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * First presenter callback. It binds the card, fires the visitor-strip request, fills the
     * header, role icon, tags, description, 3D and video blocks and collect state, and finally
     * requests the all-view data that continues the chain toward the tabs.
     */
    @Override
    public void updateCompanyDetail(CompanyInfoEntity entity) {
        //名片内容
        if (mPersonalPageCardBean != null) bindCard(mPersonalPageCardBean);
        mPresenter.getYunViewData(memberCode);
        GlideLoaderUtils.commonImg(mContext, entity.getLogo(), ivCompanyIcon);
        this.mCompanyInfoEntity = entity;
        tvCompanyName1.setText(entity.getCompanyName());
        roleId = entity.getRoleId();
        companyName = entity.getCompanyName();
        logo = entity.getLogo();
        huanxinId = entity.getHuanxinId();

        initRole();
        initTag(entity);

        // The dialog always receives the full description; the header shows at most a shortened
        // version and opens this dialog when tapped.
        introduceDialog = new ExamineDialog(mContext);
        introduceDialog.setTextTitle(getResources().getString(R.string.jianjie));
        String content = entity.getDescription();
        // Stays the plain description unless it is longer than 60 characters.
        CharSequence text = content;
        introduceDialog.setTextContent(content);
        introduceDialog.setBtnConfirm(getResources().getString(R.string.guanbi));

        if (content != null) {
            if (!TextUtils.isEmpty(content)) {
                // For a 100-character description, the first 61 characters are shown grey, then
                // "..." and a label in a different colour, built as HTML and parsed into styled
                // text.
                if (content.length() > 60) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("<font color=#ff999999>").append(content.substring(0, 61)).append("...").append("</font>")
                            .append("<font color=#7D7DFF>")
                            .append(getResources().getString(R.string.xiangqing))
                            .append("</font>");
                    // The flag overload exists from API 24 on, and the single-argument form covers
                    // older releases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        text = Html.fromHtml(stringBuffer.toString(), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        text = Html.fromHtml(stringBuffer.toString());
                    }
                }
                tvCompanyDes.setText(text);
            }
        }

        thirdDFullView = entity.getThirdDFullView();
        // When the 3D object is null, neither the 3D block nor its placeholder changes visibility
        // here, so the layout defaults apply. Clicks handle that case separately.
        if (thirdDFullView != null) {
            if (!TextUtils.isEmpty(thirdDFullView.getUrl())) {
                rl3d.setVisibility(View.VISIBLE);
                llNo3d.setVisibility(View.GONE);
                GlideLoaderUtils.commonImg(mContext, thirdDFullView.getPic(), ivCompany3d);
            } else {
                rl3d.setVisibility(View.GONE);
                llNo3d.setVisibility(View.VISIBLE);
            }
        }
        videoUrl = entity.getVideo();
        if (!TextUtils.isEmpty(videoUrl)) {
            rlVideo.setVisibility(View.VISIBLE);
            llNoVideo.setVisibility(View.GONE);
            // The video URL itself is passed to the image loader as the preview source for
            // ivCompanyVideo.
            GlideLoaderUtils.commonImg(mContext, videoUrl, ivCompanyVideo);
        } else {
            rlVideo.setVisibility(View.GONE);
            llNoVideo.setVisibility(View.VISIBLE);
        }
        //收藏
        hadFav = entity.getHadFav();
        if (hadFav == 1) {
            ivCollect.setImageResource(R.mipmap.icon_collection04);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucang);
        }
        // Continues the sequential chain; its callback triggers the investment requests.
        mPresenter.getAllViewData(memberCode);
    }

    /**
     * Fills the electronic card from the routed bean. Missing text fields show a dash placeholder,
     * and the brief section is hidden only when both the description and the tag list are empty.
     */
    private void bindCard(PersonalPageCardBean body) {

        // Read once here and captured by the exchange listener, so that listener uses the login
        // state from when the card was bound.
        boolean isLogin = UserManager.getInstance().isLogin();

        // The card layout replaces the plain background image, the share button is shown and the
        // exchange button is hidden.
        ivbg1.setVisibility(View.GONE);
        layoutCard.setVisibility(View.VISIBLE);

        imageShare.setVisibility(View.VISIBLE);
        ivExchange.setVisibility(View.GONE);
        imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSharePop == null) {
                    mSharePop = new SharePop();
                    mSharePop.initPopWindow(mContext);
                }
                // Shares with the card's own member code and a different business type from the
                // header share, through the same SharePop instance.
                mSharePop.setData((IBaseView) mContext, "memberCardShare", body.getMemberCode(), body.getMemberCode());
                mSharePop.showBottom(rlRoot);
            }
        });

        ivExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isLogin) {
                    String mUnicode = UserManager.getInstance().getMemunicode();
                    // Blocks exchanging with oneself by comparing the logged-in member's code with
                    // the card's code.
                    if (mUnicode.equals(body.getMemberCode())) {
                        ToastUitl.show("不能与自己交换名片", 2);
                        return;
                    }
                    mPresenter.exeChangerCard(memberCode);
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
            }
        });

        tvName.setText(StringUtil.ifNullReplace(body.getContact(), "— —"));
        tvPost.setText(StringUtil.ifNullReplace(body.getPost(), "— —"));
        GlideLoaderUtils.commonImg(mContext, body.getImgUrl(), ivUserHeader, R.mipmap.default_avatar);
        tvPhone.setText(StringUtil.ifNullReplace(body.getPhone(), "— —"));
        tvEmail.setText(StringUtil.ifNullReplace(body.getEmail(), "— —"));
        tvCompanyName.setText(StringUtil.ifNullReplace(body.getCompanyName(), "— —"));
        tvCompanyAddress.setText(StringUtil.ifNullReplace(body.getAddress(), "— —"));

        String descriptions = StringUtil.ifNullReplace(body.getDescriptions(), "");
        List mTypes = body.getTagList();
        if (TextUtils.isEmpty(descriptions) && (mTypes == null || mTypes.size() == 0)) {
            llBrief.setVisibility(View.GONE);
        } else {
            llBrief.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(descriptions)) {
                tvBrief.setVisibility(View.VISIBLE);
                tvBrief.setText(descriptions);
            } else {
                tvBrief.setVisibility(View.GONE);
            }

            if (mTypes != null && mTypes.size() > 0) {
                // Only a non-empty list is pushed, so an empty tag list leaves whatever the
                // adapter already held.
                mCompanyTagAdapter.setNewData(mTypes);
            }
        }
    }

    /**
     * Stores the view data for the home fragment and continues the chain with the investment
     * request.
     */
    @Override
    public void getAllViewDataSuccess(AllViewDataBean entity) {
        mAllViewDataBean = entity;
        mPresenter.getInvest(memberCode);
    }

    /**
     * Also called again after a like succeeds, so old avatars are removed before rebuilding. No
     * viewers hides the strip, one to seven viewers show all avatars, and more than seven show
     * only the first four; ten viewers display four avatars.
     */
    @Override
    public void getYunViewDataSuccess(YunViewDataEntity mYunViewDataEntity) {
        pileLayout.removeAllViews();
        List<YunViewDataEntity.ViewUsersBean> viewUsers = mYunViewDataEntity.getViewUsers();
        List<String> imgList = new ArrayList<>();
        if (viewUsers.size() == 0) {
            imgList.clear();
            pileLayout.setVisibility(View.GONE);
        } else {
            pileLayout.setVisibility(View.VISIBLE);
            if (viewUsers.size() > 7) {
                viewUsers = viewUsers.subList(0, 4);
            }
        }
        for (int i = 0; i < viewUsers.size(); i++) {
            String avatar = viewUsers.get(i).getAvatar();
            imgList.add(avatar);
        }

        for (int i = 0; i < imgList.size(); i++) {
            CircleImageView praiseImageView = (CircleImageView) getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
            GlideLoaderUtils.commonImg(mContext, imgList.get(i), praiseImageView, R.mipmap.default_avatar);
            pileLayout.addView(praiseImageView);
        }
        // The viewer count and like count are written even when the avatar strip is hidden.
        tvLookNum.setText(String.format("%s人浏览过", mYunViewDataEntity.getViewCount()));
        tvZan.setText(mYunViewDataEntity.getLikeCount() + "");
    }

    /**
     * Presenter confirmations. They keep hadFav in step with the icon so the next tap on
     * rl_collect picks the opposite request.
     */
    @Override
    public void collectSuccess() {
        hadFav = 1;
        ivCollect.setImageResource(R.mipmap.icon_collection04);
    }

    @Override
    public void unCollectSuccess() {
        hadFav = 0;
        ivCollect.setImageResource(R.mipmap.shoucang);
    }

    /**
     * Shown instead of the cloud system. The plain top toolbar stays visible so the page can still
     * be left, and the reason follows a fixed prefix on a new line.
     */
    @Override
    public void forbidden(String reason) {
        rlCloudSystem.setVisibility(View.GONE);
        topToolbar.setVisibility(View.VISIBLE);
        llForbidden.setVisibility(View.VISIBLE);
        tvReason.setText("原因如下" + "\n" + reason);
    }

    /**
     * Stores the investment records and requests the outward-investment list. Tabs are built only
     * when that second result arrives.
     */
    @Override
    public void updateInvest(ArrayList<InvestEntity.RecordsBean> records) {
        mInvestRecords = records;
        mPresenter.getInvestOuter(memberCode);
    }

    /**
     * Last link in the loading chain. Every value the home fragments need is now set, so the tab
     * set is built.
     */
    @Override
    public void updateInvestOuter(ArrayList<InvestEntity.RecordsBean> recordsBeans) {
        mInvestOuterRecords = recordsBeans;
        initTabLayout();
    }

    /**
     * Refreshes the like count and viewer strip from the server instead of changing the number
     * locally.
     */
    @Override
    public void zanSuccess() {
        mPresenter.getYunViewData(memberCode);
    }

    /**
     * Maps roleId codes "1" to "5" to role icons. Any other value leaves ivRole unchanged.
     */
    private void initRole() {
        switch (roleId) {
            case "1"://观众
                ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_visitors));
                break;
            case "2"://主办方
                ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_sponsor));
                break;
            case "3"://参展商
                ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_exhibitor));
                break;
            case "4"://工程商
                ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_engineer));
                break;
            case "5"://设计商
                ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_designer));
                break;
        }
    }

    /**
     * Builds the header chips from the company detail. The listed label appears only when country,
     * exchange and code are all non-empty; country "A", exchange "B" and code "123" give a suffix
     * of "(A-B123)". The global flag equal to 1, the nature name and the employee-count name each
     * add one chip, and with no chips the row is hidden.
     */
    private void initTag(CompanyInfoEntity entity) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvCompanyTag.setLayoutManager(manager);
        // Replaces the adapter field, so later uses of mCompanyTagAdapter refer to this horizontal
        // row, not the card's flow layout.
        mCompanyTagAdapter = new CompanyTagAdapter();
        rvCompanyTag.setAdapter(mCompanyTagAdapter);

        List<String> mTypes = new ArrayList<>();
        String listedCountry = entity.getListedCountry();
        String listedInstitutions = entity.getListedInstitutions();
        String listedCode = entity.getListedCode();
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(listedCountry) && !TextUtils.isEmpty(listedInstitutions) && !TextUtils.isEmpty(listedCode)) {
            mTypes.add(stringBuffer.append("上市公司").append(String.format("(%s-%s%s)", listedCountry, listedInstitutions, listedCode)).toString());
        }

        if (entity.getGlobalFlag() == 1) {
            mTypes.add("五百强企业");
        }

        String nature = entity.getDicNatureName();
        if (!TextUtils.isEmpty(nature)) {
            mTypes.add(nature);
        }

        String employees = entity.getDicEmployeesName();
        if (!TextUtils.isEmpty(employees)) {
            mTypes.add(employees);
        }

        if (mTypes.size() > 0) {
            rvCompanyTag.setVisibility(View.VISIBLE);
            mCompanyTagAdapter.setNewData(mTypes);
        } else {
            rvCompanyTag.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the info row of label/value pairs: registered capital with a unit suffix, founding
     * date, industry and a location string. Country and province enter the location only when the
     * country equals "中国"; city is appended whenever present.
     */
    private void initInfo(CompanyInfoEntity entity) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvCompanyInfo.setLayoutManager(manager);
        mCompanyInfoAdapter = new CompanyInfoAdapter();
        rvCompanyInfo.setAdapter(mCompanyInfoAdapter);

        List<CompanyInfoBean> beans = new ArrayList<>();
        String registerMoney = entity.getRegisterMoney();
        String registerTime = entity.getRegisterTime();
        String industryText = entity.getIndustryText();
        entity.getMainProducts();

        String country = entity.getCountry();
        String province = entity.getProvince();
        String city = entity.getCity();
        entity.getAddress();
        if (!TextUtils.isEmpty(registerMoney)) {
            CompanyInfoBean mCompanyInfoBean = new CompanyInfoBean();
            mCompanyInfoBean.setText1(registerMoney + "万元");
            mCompanyInfoBean.setText2("注册资本");
            beans.add(mCompanyInfoBean);
        }
        if (!TextUtils.isEmpty(registerTime)) {
            CompanyInfoBean mCompanyInfoBean = new CompanyInfoBean();
            mCompanyInfoBean.setText1(registerTime);
            mCompanyInfoBean.setText2("成立日期");
            beans.add(mCompanyInfoBean);
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(industryText)) {
            stringBuffer.append(industryText);
        }
        if (!TextUtils.isEmpty(stringBuffer.toString().trim())) {
            CompanyInfoBean mCompanyInfoBean = new CompanyInfoBean();
            mCompanyInfoBean.setText1(stringBuffer.toString().trim());
            mCompanyInfoBean.setText2("所属行业");
            beans.add(mCompanyInfoBean);
        }
        StringBuffer stringBuffer1 = new StringBuffer();
        // With country "中国", province "P" and city "C", the location is "中国PC"; with another
        // country it is just "C".
        if (!TextUtils.isEmpty(country) && "中国".equals(country)) {
            stringBuffer1.append(country);
        }
        if (!TextUtils.isEmpty(province) && "中国".equals(country)) {
            stringBuffer1.append(province);
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuffer1.append(city);
        }
        if (!TextUtils.isEmpty(stringBuffer1.toString().trim())) {
            CompanyInfoBean mCompanyInfoBean = new CompanyInfoBean();
            mCompanyInfoBean.setText1(stringBuffer1.toString().trim());
            mCompanyInfoBean.setText2("企业地址");
            beans.add(mCompanyInfoBean);
        }

        if (beans.size() > 0) {
            rvCompanyInfo.setVisibility(View.VISIBLE);
            mCompanyInfoAdapter.setNewData(beans);
        } else {
            rvCompanyInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Builds titles, fragments and browse timers for roleId "2" to "5". Any other role gets no
     * base tabs, though investment tabs may still be added. Only the first page receives the
     * investment lists, company entity and view data; the rest take just the member code or a few
     * fields.
     */
    private void initTabLayout() {
        switch (roleId) {
            case "2"://主办方
                mTitleList.add("首页");
                mTitleList.add("云上企业");
                mTitleList.add("发布的展览");
                mTitleList.add("发布的会议");
                mTitleList.add("直播");
                mTitleList.add("招标");
                mTitleList.add("产业头条");
                mTitleList.add("动态");
                mTitleList.add("联系我们");

                mFragments.add(PersonalPageOrganisersHomeFragment.newInstance(mInvestRecords, mInvestOuterRecords, memberCode, mCompanyInfoEntity, mAllViewDataBean));
                mFragments.add(PersonalPage3DFragment.newInstance(memberCode, "2"));
                mFragments.add(PublishExhibitionFragment.newInstance(memberCode));
                mFragments.add(PublishMeetingFragment.newInstance(memberCode));
                mFragments.add(PersonalPageVideoFragment.newInstance(memberCode));
                mFragments.add(PersonalPageTenderFragment.newInstance(memberCode));
                mFragments.add(PersonalPageInformationFragment.newInstance(memberCode));
                mFragments.add(PersonalPageConditionFragment.newInstance(memberCode, companyName, logo));
                mFragments.add(PersonalPageContactFragment.newInstance(mCompanyInfoEntity));

                // One timer entry per page, appended in page order so index i in countBeans is the
                // one mCounter ticks while page i is shown.
                countBeans.add(new CountBean(1));
                countBeans.add(new CountBean(10));
                countBeans.add(new CountBean(15));
                countBeans.add(new CountBean(16));
                countBeans.add(new CountBean(13));
                countBeans.add(new CountBean(18));
                countBeans.add(new CountBean(22));
                countBeans.add(new CountBean(20));
                countBeans.add(new CountBean(21));
                break;
            case "3"://参展商
                mTitleList.add("首页");
                mTitleList.add("云上企业");
                mTitleList.add("展品");
                mTitleList.add("直播");
                mTitleList.add("展览");
                mTitleList.add("招标");
                mTitleList.add("动态");
                mTitleList.add("联系我们");

                mFragments.add(PersonalPageExhibitorsHomeFragment.newInstance(mInvestRecords, mInvestOuterRecords, memberCode, mCompanyInfoEntity, mAllViewDataBean));
                mFragments.add(PersonalPage3DFragment.newInstance(memberCode, "2"));
                mFragments.add(PersonalPageGoodsFragment.newInstance(memberCode));
                mFragments.add(PersonalPageVideoFragment.newInstance(memberCode));
                mFragments.add(PersonalPageExhibitionFragment.newInstance(memberCode));
                mFragments.add(PersonalPageTenderFragment.newInstance(memberCode));
                mFragments.add(PersonalPageConditionFragment.newInstance(memberCode, companyName, logo));
                mFragments.add(PersonalPageContactFragment.newInstance(mCompanyInfoEntity));

                countBeans.add(new CountBean(1));
                countBeans.add(new CountBean(10));
                countBeans.add(new CountBean(12));
                countBeans.add(new CountBean(13));
                countBeans.add(new CountBean(14));
                countBeans.add(new CountBean(20));
                countBeans.add(new CountBean(21));
                break;
            case "4"://工程商
                mTitleList.add("首页");
                mTitleList.add("云上企业");
                mTitleList.add("模型");
                mTitleList.add("招标");
                mTitleList.add("动态");
                mTitleList.add("联系我们");

                mFragments.add(PersonalPageEngineeringHomeFragment.newInstance(mInvestRecords, mInvestOuterRecords, memberCode, mCompanyInfoEntity, mAllViewDataBean));
                mFragments.add(PersonalPage3DFragment.newInstance(memberCode, "2"));
                mFragments.add(PersonalPageModelFragment.newInstance(memberCode));
                mFragments.add(PersonalPageTenderFragment.newInstance(memberCode));
                mFragments.add(PersonalPageConditionFragment.newInstance(memberCode, companyName, logo));
                mFragments.add(PersonalPageContactFragment.newInstance(mCompanyInfoEntity));

                countBeans.add(new CountBean(1));
                countBeans.add(new CountBean(10));
                countBeans.add(new CountBean(17));
                countBeans.add(new CountBean(18));
                countBeans.add(new CountBean(20));
                countBeans.add(new CountBean(21));
                break;
            case "5"://设计商
                mTitleList.add("首页");
                mTitleList.add("云上企业");
                mTitleList.add("模型");
                mTitleList.add("海报");
                mTitleList.add("招标");
                mTitleList.add("动态");
                mTitleList.add("联系我们");

                mFragments.add(PersonalPageDesignerHomeFragment.newInstance(mInvestRecords, mInvestOuterRecords, memberCode, mCompanyInfoEntity, mAllViewDataBean));
                mFragments.add(PersonalPage3DFragment.newInstance(memberCode, "2"));
                mFragments.add(PersonalPageModelFragment.newInstance(memberCode));
                mFragments.add(PersonalPagePosterFragment.newInstance(memberCode));
                mFragments.add(PersonalPageTenderFragment.newInstance(memberCode));
                mFragments.add(PersonalPageConditionFragment.newInstance(memberCode, companyName, logo));
                mFragments.add(PersonalPageContactFragment.newInstance(mCompanyInfoEntity));

                countBeans.add(new CountBean(1));
                countBeans.add(new CountBean(10));
                countBeans.add(new CountBean(17));
                countBeans.add(new CountBean(19));
                countBeans.add(new CountBean(18));
                countBeans.add(new CountBean(20));
                countBeans.add(new CountBean(21));
                break;
        }
        //对外投资
        if (mInvestOuterRecords != null && mInvestOuterRecords.size() > 0) {
            hasInvestOut = true;
            int investOuterIndex = mTitleList.size() - 1;
            mTitleList.add(investOuterIndex, "对外投资");
            mFragments.add(investOuterIndex, PersonalPageInvestOutterFragment.newInstance(memberCode));
            countBeans.add(investOuterIndex, new CountBean(9));
        } else {
            hasInvestOut = false;
        }
        //投资机构
        if (mInvestRecords != null && mInvestRecords.size() > 0) {
            hasInvest = true;
            int investIndex = mTitleList.size();
            if (hasInvestOut) {
                investIndex = investIndex - 2;
                mTitleList.add(investIndex, "投资机构");
                mFragments.add(investIndex, PersonalpageInvestFragment.newInstance(memberCode));
                countBeans.add(investIndex, new CountBean(8));
            } else {
                investIndex = investIndex - 1;
                mTitleList.add(investIndex, "投资机构");
                mFragments.add(investIndex, PersonalpageInvestFragment.newInstance(memberCode));
                countBeans.add(investIndex, new CountBean(8));
            }
        } else {
            hasInvest = false;
        }
        // Titles are snapshotted into an array for the tab strip, so the two lists must not change
        // after this point.
        mTitles = mTitleList.toArray(new String[mTitleList.size()]);
        // getItem returns the prebuilt instances, so each page keeps the exact fragment and
        // arguments created above.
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

        tabLayout.setViewPager(viewpager, mTitles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager does not report onPageSelected for the page shown at start, so timing
                // for page 0 begins on its first scroll callback. The SimpleFragment isFirstCount
                // flag on that page makes this happen once.
                if (position == 0) {//第一页先计数
                    if (((SimpleFragment) mFragments.get(position)).isFirstCount) {
                        choseIndex = 0;
                        mHander.post(mCounter);
                        ((SimpleFragment) mFragments.get(position)).isFirstCount = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, position + "呵呵");
                // The pending tick is removed before reposting so only one counter chain runs; two
                // chains would add two seconds per second to the new page.
                mHander.removeCallbacks(mCounter);
                choseIndex = position;
                mHander.post(mCounter);

                tabLayout.setCurrentTab(position);
                //设置当前字体
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
    }

    /**
     * Click hub for the header and bottom bar. Chat and card exchange require login and refuse the
     * viewer's own code, the 3D and video entries fall back to a supplement tip when content is
     * missing, and the video dialog reports viewing time when it is cancelled.
     */
    @OnClick({R.id.tv_business_circles, R.id.iv_company_staff, R.id.iv_company_honor, R.id.iv_company_album, R.id.iv_company_partners, R.id.rl_collect, R.id.tv_zan, R.id.tv_tel, R.id.tv_chat, R.id.tv_exchange, R.id.rl_3d_root, R.id.rl_video_root, R.id.tv_company_des})
    public void onViewClicked(View view) {
        boolean isLogin = UserManager.getInstance().isLogin();
        String mUnicode = UserManager.getInstance().getMemunicode();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The album, staff, honor and partner entries all pass the company code under the key
            // "unicode"; album and honor open the same activity.
            case R.id.iv_company_album:
                bundle.putString("unicode", memberCode);
                startActivity(bundle, CompanyAlbumActivity.class);
                break;
            case R.id.iv_company_staff:
                bundle.putString("unicode", memberCode);
                startActivity(bundle, CompanyEmployeesActivity.class);
                break;
            case R.id.iv_company_honor:
                bundle.putString("unicode", memberCode);
                startActivity(bundle, CompanyAlbumActivity.class);
                break;
            case R.id.iv_company_partners:
                bundle.putString("unicode", memberCode);
                startActivity(bundle, CompanyPartnersActivity.class);
                break;
            case R.id.tv_tel:
                if (!TextUtils.isEmpty(mCompanyInfoEntity.getTelephone())) {
                    // ACTION_DIAL only fills in the dialer, so no call permission is needed. An
                    // empty telephone makes the tap do nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mCompanyInfoEntity.getTelephone());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_chat:
                if (isLogin) {
                    if (mUnicode.equals(memberCode)) {
                        ToastUitl.show("不能与自己洽谈", 2);
                        return;
                    }
                    Router.navigation(new RouterChat(huanxinId, mCompanyInfoEntity.getMemberUserName(), mCompanyInfoEntity.getMemberAvatar(), companyName));
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.rl_collect:
                collect();
                break;
            case R.id.tv_zan:
                zan();
                break;
            case R.id.tv_exchange:
                if (isLogin) {
                    if (mUnicode.equals(memberCode)) {
                        ToastUitl.show("不能与自己交换名片", 2);
                        return;
                    }
                    mPresenter.exeChangerCard(memberCode);
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.tv_business_circles:
                // A new popup is built on each tap, and the field keeps only the latest for
                // cleanup in onDestroy.
                mBusinessPop = new BusinessPop();
                mBusinessPop.initPopWindow(mContext);
                mBusinessPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
                mBusinessPop.setData(mCompanyInfoEntity);
                break;
            case R.id.tv_company_des:
                introduceDialog.show();
                break;
            case R.id.rl_3d_root:
                if (thirdDFullView != null) {
                    // The 3D web page needs both a URL and a title; otherwise tip type 2 is shown,
                    // the same as when no 3D object exists.
                    if (!TextUtils.isEmpty(thirdDFullView.getUrl()) && !TextUtils.isEmpty(thirdDFullView.getTitle())) {
                        Router.navigation(new RouterWebView("2", thirdDFullView.getId(), memberCode, thirdDFullView.getUrl(), thirdDFullView.getTitle()));
                    } else {
                        showSuppleTipPop(2);
                    }
                } else {
                    showSuppleTipPop(2);
                }
                break;
            case R.id.rl_video_root:
                if (!TextUtils.isEmpty(videoUrl)) {
                    PlayerDialog dialog = new PlayerDialog(mContext, videoUrl, "1");
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            // The count is reset each time the dialog appears, so a reopened video
                            // is timed from zero.
                            mVideoCount = 0;
                            mVideoHander.post(mVideoCounter);
                        }
                    });
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            mVideoHander.removeCallbacks(mVideoCounter);
                            // Only views longer than three seconds are reported. Because the first
                            // tick runs at once, that means the dialog stayed open about three
                            // seconds or more.
                            if (mPresenter != null && mVideoCount > 3) {
                                TrackSaveBody mTrackSaveBody = new TrackSaveBody();
                                mTrackSaveBody.setModuleId(3);//视频
                                mTrackSaveBody.setBrowseDuration(mVideoCount);
                                mTrackSaveBody.setBizUnicode(memberCode);
                                mTrackSaveBody.setTargetMemberCode(memberCode);
                                mPresenter.trackSave(mTrackSaveBody);
                            }
                        }
                    });
                    dialog.setPlayerDialogCallback(new PlayerDialog.PlayerDialogCallback() {
                        @Override
                        public void videoShare() {
                            // Shares from inside the dialog, anchored to the dialog's own root
                            // view so the popup shows above it.
                            share("companyVideoShare", dialog.rlRoot);
                        }
                    });
                    dialog.show();
                } else {
                    showSuppleTipPop(3);
                }
                break;
        }
    }

    /**
     * Login is required, and nothing is sent until the company detail has loaded. The request is
     * keyed by the company unicode, not memberCode, and hadFav picks collect or uncollect; the
     * matching success callback flips the state.
     */
    public void collect() {
        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin) {
            Router.navigation(new RouterLoginAndRegist());
        } else {
            if (mCompanyInfoEntity == null) return;
            CollectBody mCollectBody = new CollectBody();
            mCollectBody.setBizUnicode(mCompanyInfoEntity.getCompanyUnicode());
            mCollectBody.setModuleId(206);
            if (hadFav == 1) {
                mPresenter.unCollect(mCollectBody);
            } else {
                mPresenter.collect(mCollectBody);
            }
        }
    }

    /**
     * The result comes back through zanSuccess, which reloads the counts.
     */
    private void zan() {
        mPresenter.zan(memberCode);
    }

    /**
     * Builds a fresh tip popup for each call with the given content type and member code. Only the
     * latest instance is kept for onDestroy.
     */
    private void showSuppleTipPop(int mType) {
        mSuppleTipPop = new SuppleTipPop();
        mSuppleTipPop.initPopWindow(mContext);
        mSuppleTipPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
        mSuppleTipPop.setData(mType, memberCode);
    }

    /**
     * Switches the pager to a page chosen by the event type. Some types map to fixed indices for
     * every role, others depend on roleId. Investment tabs are inserted near the end, so the fixed
     * indices before them stay valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PersonalPageEventEntity event) {
        if (event.getType() == 0) {
            // Type 0 targets the page before the last, counted before any outward tab. Organisers
            // with only the outward tab have 10 pages, so 10 - 3 = 7; without it 9 - 2 = 7 as
            // well.
            if (hasInvestOut) {
                viewpager.setCurrentItem(mFragments.size() - 3);
            } else {
                viewpager.setCurrentItem(mFragments.size() - 2);
            }
        } else if (1 == event.getType()) {
            viewpager.setCurrentItem(mFragments.size() - 2);
        } else if (2 == event.getType()) {
            viewpager.setCurrentItem(1);
        } else if (3 == event.getType()) {
            viewpager.setCurrentItem(2);
        } else if (5 == event.getType()) {
            if (roleId.equals("2")) {
                viewpager.setCurrentItem(4);
            } else if (roleId.equals("3")) {
                viewpager.setCurrentItem(3);
            }
        } else if (4 == event.getType()) {
            viewpager.setCurrentItem(4);
        } else if (6 == event.getType()) {
            if (roleId.equals("2")) {
                viewpager.setCurrentItem(5);
            } else if (roleId.equals("3")) {
                viewpager.setCurrentItem(5);
            } else if (roleId.equals("4")) {
                viewpager.setCurrentItem(3);
            } else if (roleId.equals("5")) {
                viewpager.setCurrentItem(4);
            }
        } else if (12 == event.getType()) {
            viewpager.setCurrentItem(6);
        } else if (7 == event.getType()) {
            if (roleId.equals("2")) {
                viewpager.setCurrentItem(7);
            } else if (roleId.equals("3")) {
                viewpager.setCurrentItem(6);
            } else if (roleId.equals("4")) {
                viewpager.setCurrentItem(4);
            } else if (roleId.equals("5")) {
                viewpager.setCurrentItem(5);
            }
        } else if (8 == event.getType()) {
            viewpager.setCurrentItem(2);
        } else if (9 == event.getType()) {
            viewpager.setCurrentItem(3);
        } else if (10 == event.getType()) {
            if (roleId.equals("4")) {
                viewpager.setCurrentItem(2);
            } else if (roleId.equals("5")) {
                viewpager.setCurrentItem(2);
            }
        } else if (11 == event.getType()) {
            viewpager.setCurrentItem(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        // The page counter is already stopped in onStop; only the video counter might still be
        // scheduled here.
        mVideoHander.removeCallbacks(mVideoCounter);
        if (mSharePop != null) {
            // Each popup that was created gets its toNull cleanup, and null checks skip those
            // never opened.
            mSharePop.toNull();
        }
        if (mSuppleTipPop != null) {
            mSuppleTipPop.toNull();
        }
        if (mBusinessPop != null) {
            mBusinessPop.toNull();
        }
    }

    /**
     * Resumes timing for the current page after returning to the foreground. Before tabs exist,
     * the tick finds no entries and stops.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mHander.post(mCounter);
    }

    /**
     * Stops the tab timer and reports every tab seen for more than 3 seconds. Once tabs exist, the
     * request is sent even when no tab passed that threshold, with an empty list. Reported counts
     * are reset here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Stops timing first so no tick changes a count while it is being reported.
        mHander.removeCallbacks(mCounter);
        for (int i = 0; i < countBeans.size(); i++) {
            CountBean bean = countBeans.get(i);
            Log.e(TAG, String.format("第%s个页面的时长%s", i, bean.getCount()));
        }
        if (countBeans != null && countBeans.size() > 0) {
            List<TrackSavesBody.MemberCardCloudSystemLogDTOBean> list = new ArrayList<>();
            for (int i = 0; i < countBeans.size(); i++) {
                CountBean bean = countBeans.get(i);
                // Counts of three or less are neither sent nor reset, so they carry into the next
                // onStop.
                if (bean.getCount() > 3) {
                    TrackSavesBody.MemberCardCloudSystemLogDTOBean logDTO = new TrackSavesBody.MemberCardCloudSystemLogDTOBean();
                    logDTO.setModuleId(bean.getModuleId());
                    logDTO.setBrowseDuration(bean.getCount());
                    logDTO.setTargetMemberCode(memberCode);

                    list.add(logDTO);
                    // Reset only after being copied into the log entry, so the next report starts
                    // from zero for this page.
                    bean.setCount(0);
                }
            }
            TrackSavesBody mTrackSavesBody = new TrackSavesBody();
            mTrackSavesBody.setMemberCardCloudSystemLogDTO(list);
            if (mPresenter != null) {
                mPresenter.trackSaves(mTrackSavesBody);
            }
        }
    }
}
