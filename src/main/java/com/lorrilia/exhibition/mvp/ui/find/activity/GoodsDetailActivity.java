/*
 * Displays one product's detail page. The product code comes from the router extra or a bundle,
 * and the presenter loads either the normal or the audit variant of the detail. updateDatail fills
 * the banner, texts, seller card, SKU summary, HTML description and favourite icon, then asks for
 * recommendations. It also stores seller and product fields that the click handlers, share,
 * favourite and tracking code read later, so those actions expect the detail to have arrived
 * first. A one-second counter runs between onStart and onStop, and the browse time is reported
 * when it exceeds three.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiniu.droid.rtc.QNScreenCaptureUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.GoodsDetailContract;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.presenter.GoodsDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.GuessLikeAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchase2Activity;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.HtmlFormat;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterMyPurchase;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.WindowUtils;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.dialog.GoodsDialog;
import com.lorrilia.exhibition.widget.dialog.PlayerDialog;
import com.lorrilia.exhibition.widget.popwindow.OrderSuccessPop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;
import com.lorrilia.exhibition.widget.popwindow.SmartSourcingPop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view through updateDatail and updateProductRecommend, and receives
 * collect and share from the top bar through TopDetailLayoutCallback.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View, TopDetailLayout.TopDetailLayoutCallback {
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_change_cardd)
    TextView tvChangeCardd;
    @BindView(R.id.tv_place_order)
    TextView tvPlaceOrder;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.icon)
    RoundImageView icon;
    @BindView(R.id.rl_commpany)
    RelativeLayout rlCompany;
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.collection)
    ImageView ivCollect;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_3d_wolk)
    TextView tv3dPlay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_sub_name)
    TextView tvGoodsSubName;
    @BindView(R.id.tv_goods_configuration)
    TextView tvGoodsConfig;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_content)
    TextView tvCompanyContent;
    @BindView(R.id.rl_goods_sku)
    RelativeLayout rlGoodsSku;
    @BindView(R.id.topDetailLayout)
    TopDetailLayout topDetailLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Dialog dialogTypes;
    private boolean isRefresh = true;
    /**
     * Copied from the seller card; the order-success callback reads the role from UserManager
     * instead.
     */
    private int roleId;
    private String unicode;
    private List<String> bannerUrl;
    private String companyLogo;
    private String companyName;
    /**
     * Seller's member code. It blocks buying one's own product, opens the seller page and is sent
     * with share and browse tracking.
     */
    private String memunicode;
    private String huanxinId;
    private String contact;
    private String post;
    private String thriddUrl;
    private String videoUrl;
    /**
     * SKU list and product info from the last detail response, handed to GoodsDialog when the user
     * orders.
     */
    private List<GoodsDetailEntity.SkusBean> skus;
    private GoodsDetailEntity.InfoBean info;
    private String title;
    /**
     * Status taken from the router extra and passed unchanged to GoodsDialog.
     */
    private int status;
    private String productCode;
    /**
     * Favourite flag from the server, where 1 means favourited. It picks the collect icon and
     * whether collect() adds or removes the favourite.
     */
    private int hadFav;
    private String userAvter;
    private SharePop mSharePop;
    private SmartSourcingPop mSmartSourcingPop;
    private OrderSuccessPop mOrderSuccessPop;
    private WindowUtils mWindowUtils;
    /**
     * Last collapse fraction of the app bar, from 0 when expanded to 1 when fully collapsed.
     */
    private float mPercent;
    /**
     * True when the page was opened for audit. Audit mode hides the bottom bar, uses the audit
     * request and skips recommendations.
     */
    private boolean mIsAudit = false;
    private String exhibitionCode;
    private String webString;
    /**
     * 推荐商品的 adapter
     */
    private GuessLikeAdapter mGuessLikeAdapter;
    @BindView(R.id.rv_guess_like)
    RecyclerView rvGuessLike;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;

    /**
     * Drives the browse-time counter: mCounter adds one to mCount and reposts itself every 1000 ms
     * until onStop removes it.
     */
    private Handler mHander = new Handler();
    private int mCount = 0;
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            ++mCount;
            mHander.postDelayed(this, 1000);
        }
    };

    /**
     * Starts the page through IntentUtil without adding a product code.
     */
    public static void open(Context activity) {
        IntentUtil.startActivity(activity, GoodsDetailActivity.class);
    }

    /**
     * Bundle entry path: the normal (non-audit) detail is requested only when the bundle carries a
     * "unicode" string.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            unicode = bundle.getString("unicode");
            if (unicode != null) {
                mPresenter.getGoodsDetail(unicode);
            }
        }
    }

    /**
     * Reads code, status and audit flag from the RouterGoodsDetail extra and requests the matching
     * detail variant. It then wires the app bar fade, pull-to-refresh, the recommendation grid and
     * the top bar callbacks.
     */
    @Override
    protected void initView() {
        RouterGoodsDetail extra = getExtra(RouterGoodsDetail.class);
        if (extra != null) {
            unicode = extra.getUnicode();
            status = extra.getStatus();
            mIsAudit = extra.isAudit();
            if (mIsAudit) {
                llBottom.setVisibility(View.GONE);
                tvAudit.setVisibility(View.VISIBLE);
                if (unicode != null) {
                    mPresenter.getAuditGoodsDetail(unicode);
                }
            } else {
                if (unicode != null) {
                    mPresenter.getGoodsDetail(unicode);
                }
            }
        }
        // The top-bar favourite icon stays hidden; favourites are toggled through ivCollect
        // instead.
        topDetailLayout.ivCollection.setVisibility(View.GONE);
        setAvatorChange();
        initRefresh();
        // 初始化猜你喜欢
        initGuessLike();
        topDetailLayout.setTopDetailLayoutCallback(this);
    }

    /**
     * Pull-to-refresh repeats the same request initView chose, audit or normal, for the same code.
     * Load-more is turned off because the page has only one detail record.
     */
    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                if (mIsAudit) {
                    mPresenter.getAuditGoodsDetail(unicode);
                } else {
                    mPresenter.getGoodsDetail(unicode);
                }
            }
        });
    }

    /**
     * Builds the list of image URLs from the file beans in order and starts an auto-playing banner
     * that advances every 3000 ms, with the indicator on the right.
     */
    private void initBanner(List<GoodsDetailEntity.FilesBean> bannnerUrl) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannnerUrl.size(); i++) {
            list.add(bannnerUrl.get(i).getFileUrl());
        }
        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.start();
    }

    private void initGuessLike() {
        // Recommendations are shown three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvGuessLike.setLayoutManager(gridLayoutManager);
        mGuessLikeAdapter = new GuessLikeAdapter();
        rvGuessLike.setAdapter(mGuessLikeAdapter);
    }

    /**
     * Builds a new GoodsDialog on every call from the SKUs, info, exhibition code and product code
     * that updateDatail stored.
     */
    private void showDialog() {
        GoodsDialog dialogBottom = new GoodsDialog(mContext, skus, info, exhibitionCode, productCode, status);
        dialogBottom.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Handles a successful detail load. It stops the refresh spinner first so a pull-to-refresh
     * ends even if filling the page takes time, then fills each section and stores the fields
     * later actions need.
     */
    @Override
    public void updateDatail(GoodsDetailEntity goodsDetail) {
        refreshLayout.finishRefresh();
        initBanner(goodsDetail.getFiles());
        info = goodsDetail.getInfo();
        exhibitionCode = info.getExhibitionCode();
        // The service line is the attributes plus the R.string.pinpai text. For example "A" +
        // pinpai, then "·" + delivery name, then "·" + exchange name. The exchange name is
        // appended only when a delivery name is present.
        String serves = info.getProductAttributes() + getResources().getString(R.string.pinpai);
        if (info.getDicDeliveryName() != null && !info.getDicDeliveryName().isEmpty()) {
            serves += "·" + info.getDicDeliveryName();
            if (info.getDicExchangeName() != null && !info.getDicExchangeName().isEmpty()) {
                serves += "·" + info.getDicExchangeName();
            }
        }
        tvService.setText(serves);
        // The product's own code from the response; GoodsDialog receives it as productCode.
        productCode = info.getUnicode();
        // With a seller card the company block is filled and shown and the chat and contact fields
        // are stored. Without one the block is hidden and those fields keep their earlier values.
        GoodsDetailEntity.MemberCardVOBean memberCardVO = goodsDetail.getMemberCardVO();
        if (memberCardVO != null) {
            companyLogo = memberCardVO.getCompanyLogo();
            companyName = memberCardVO.getCompanyName();
            roleId = memberCardVO.getRoleId();
            memunicode = memberCardVO.getMemunicode();
            huanxinId = memberCardVO.getHuanxinId();
            post = memberCardVO.getPost();
            userAvter = memberCardVO.getPic();
            contact = memberCardVO.getContact();
            String content = memberCardVO.getCompanyDescription();
            tvCompanyContent.setText(content);
            GlideLoaderUtils.userIconLoad(mContext, companyLogo, icon);
            tvCompany.setText(companyName);
            rlCompany.setVisibility(View.VISIBLE);
        } else {
            rlCompany.setVisibility(View.GONE);
        }
        tvTitle.setText(info.getTitle());
        // The subtitle row is shown only for a non-empty subtitle.
        if (info.getSubTitle() == null || TextUtils.isEmpty(info.getSubTitle())) {
            tvGoodsSubName.setVisibility(View.GONE);
        } else {
            tvGoodsSubName.setVisibility(View.VISIBLE);
            tvGoodsSubName.setText(info.getSubTitle());
        }
        topDetailLayout.setTvName(loadTitle(info.getTitle()));
        tvTitle.setText(info.getTitle());
        // Joins SKU names with ";" and no trailing separator. For example ["Red","Blue"] gives
        // "Red;Blue", one SKU gives its name alone, and an empty list leaves "".
        skus = goodsDetail.getSkus();
        String configuration = "";
        for (int i = 0; i < skus.size(); i++) {
            if (i == skus.size() - 1) {
                configuration += skus.get(i).getName();
                break;
            } else {
                configuration += skus.get(i).getName() + ";";
            }
        }
        tvGoodsConfig.setText(configuration);
        thriddUrl = info.getThriddUrl();
        title = info.getTitle();
        // The 3D entry is hidden only when the URL is present but empty; a null URL leaves the
        // view as laid out.
        if (thriddUrl != null && thriddUrl.isEmpty()) {
            tv3dPlay.setVisibility(View.GONE);
        }
        // getPlayTime reads metadata from the video URL over the network, so it runs on a new
        // thread and the label is set back on the UI thread. It returns "" when the duration
        // cannot be read, which leaves the label empty.
        if (info.getVideoUrl() != null && info.getVideoUrl().length() > 0) {
            videoUrl = info.getVideoUrl();
            tvVideo.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String playTime = getPlayTime(videoUrl);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvVideo.setText(playTime);
                        }
                    });
                }
            }).start();
        }
        // Only the first description whose key is "info" is rendered. If none matches, the web
        // view keeps its previous content.
        for (GoodsDetailEntity.DescriptionsBean descriptionsBean : goodsDetail.getDescriptions()) {
            if (descriptionsBean.getDescKey().equals("info")) {
                webString = descriptionsBean.getDescValue();
                initWebview(webString);
                break;
            }
        }
        // Sets the collect icon from the server flag; collect() later changes the flag and the
        // icon together.
        hadFav = info.getHadFav();
        if (hadFav == 1) {
            ivCollect.setImageResource(R.mipmap.icon_collection04);
        } else {
            ivCollect.setImageResource(R.mipmap.shoucang);
        }
        // Audit pages never request recommendations, so the recommendation block keeps its layout
        // state.
        if (!mIsAudit) {
            mPresenter.productRecommend(info.getUnicode());
        }
    }

    /**
     * Shows the "guess you like" block only for a non-empty list; a null or empty result hides it.
     */
    @Override
    public void updateProductRecommend(List<ProductRecommendEntity> recommendEntities) {
        if (recommendEntities != null && recommendEntities.size() > 0) {
            llRecommend.setVisibility(View.VISIBLE);
            if (mGuessLikeAdapter != null) {
                mGuessLikeAdapter.setNewData(recommendEntities);
            }
        } else {
            llRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * The HTML goes through HtmlFormat.getNewContent before it is loaded, with a null base URL and
     * UTF-8 as the encoding for both the settings and the load call.
     */
    private void initWebview(String webString) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        String content = HtmlFormat.getNewContent(webString);
        //加载
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all bottom-bar and section clicks. The login state is read once per click
     * and consulted only by the branches that need a logged-in user.
     */
    @OnClick({R.id.tv_smart_sourcing, R.id.rl_goods_config, R.id.tv_host,
            R.id.tv_place_order, R.id.rl_collect, R.id.tv_change_cardd
            , R.id.tv_line_chat, R.id.tv_3d_play, R.id.rl_commpany, R.id.tv_video, R.id.rl_walk})
    public void onViewClicked(View view) {
        boolean login = UserManager.getInstance().isLogin();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_smart_sourcing:
                showSmartPop();
                break;
            // Walk mode needs a logged-in user. It asks for screen capture only when
            // QNScreenCaptureUtil reports support, and the rest of the flow continues in
            // onActivityResult. On unsupported devices the click does nothing.
            case R.id.rl_walk:
                if (login) {
                    if (QNScreenCaptureUtil.isScreenCaptureSupported()) {
                        QNScreenCaptureUtil.requestScreenCapture(this);
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            // The host, business-card and company clicks all open CloudSystemMainActivity with the
            // seller's member code under "memberCode".
            case R.id.tv_host:
            case R.id.tv_change_cardd:
                bundle.putString("memberCode", memunicode);
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                break;
            case R.id.rl_commpany:
                bundle.putString("memberCode", memunicode);
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                break;
            // Opens the web route with type "3", the product code, the seller code, the 3D URL and
            // the title.
            case R.id.tv_3d_play:
                Router.navigation(new RouterWebView("3", unicode, memunicode, thriddUrl, title));
                break;
            // Ordering is refused with a toast when the seller code equals the logged-in user's
            // code. A null seller code skips the check and opens the dialog.
            case R.id.rl_goods_config:
            case R.id.tv_place_order:
                if (memunicode != null && memunicode.equals(UserManager.getInstance().getMemunicode())) {
                    ToastUitl.show("暂不支持购买自己的商品", 2);
                } else {
                    showDialog();
                }
                break;
            case R.id.rl_collect:
                collect();
                break;
            // The chat route receives the company logo, or the personal avatar when the logo is
            // empty.
            case R.id.tv_line_chat:
                if (login) {
                    Router.navigation(new RouterChat(huanxinId, contact, (!TextUtils.isEmpty(companyLogo) ? companyLogo : userAvter), companyName));
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            // Plays the stored video URL in a new PlayerDialog on each click.
            case R.id.tv_video:
                PlayerDialog playerDialog = new PlayerDialog(mContext, videoUrl);
                playerDialog.show();
                break;
        }
    }

    /**
     * A new sourcing popup is built on every call. The order-success popup is created once and
     * reused, but its callback is set again each time it is shown.
     */
    private void showSmartPop() {
        mSmartSourcingPop = new SmartSourcingPop();
        mSmartSourcingPop.initPopWindow(mContext);
        mSmartSourcingPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
        mSmartSourcingPop.setSmartSourcingPopCallback(new SmartSourcingPop.SmartSourcingPopCallback() {
            @Override
            public void orderSuccess() {
                if (mOrderSuccessPop == null) {
                    mOrderSuccessPop = new OrderSuccessPop();
                    mOrderSuccessPop.initPopWindow(mContext);
                }
                mOrderSuccessPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
                mOrderSuccessPop.setOrderSuccessPopCallback(new OrderSuccessPop.OrderSuccessPopCallback() {
                    @Override
                    public void check() {
                        // Picks the purchase screen by the current user's role: 1, 2, 4 and 5 open
                        // MyPurchase2Activity, 3 uses RouterMyPurchase, and any other role does
                        // nothing.
                        int roleId = UserManager.getInstance().getRoleId();
                        if (roleId == 1 || roleId == 2) {
                            ((SimpleActivity) mContext).startActivity(MyPurchase2Activity.class);
                        } else if (roleId == 3) {
                            Router.navigation(new RouterMyPurchase());
                        } else if (roleId == 4 || roleId == 5) {
                            ((SimpleActivity) mContext).startActivity(MyPurchase2Activity.class);
                        }
                    }
                });
            }
        });
    }

    /**
     * Request code for the overlay-permission settings screen, matched in onActivityResult.
     */
    private final static int REQUEST_OVERLAY = 4444;

    /**
     * Ties the walk flow together. For request 8000 the result goes to QNScreenCaptureUtil, and
     * only when it returns true is overlay permission requested. When the overlay screen returns,
     * the walk window is shown whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8000 && QNScreenCaptureUtil.onActivityResult(requestCode, resultCode, data)) {
            requestOverlayPermission();
        } else if (requestCode == REQUEST_OVERLAY) {
            showWalkWindow();
        }
    }

    /**
     * Before API 23 no overlay permission is needed. From API 23 the settings screen opens only
     * when drawing overlays is not yet allowed; otherwise the walk window is shown at once.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY);
            } else {
                showWalkWindow();
            }
        } else {
            showWalkWindow();
        }
    }

    /**
     * Posts a "walk" event on the default EventBus with module "10" and this product's code as the
     * member code.
     */
    private void showWalkWindow() {
        MessageEventEntity entity = new MessageEventEntity("walk");
        entity.setModuleId("10");
        entity.setMemberCode(unicode);
        EventBus.getDefault().post(entity);
    }

    /**
     * Fades the toolbar to white and the title to black as the app bar collapses. For example an
     * offset of -150 on a 300 px scroll range gives 0.5. Above 0.5 the dark back and share icons
     * are used, otherwise the light ones; the favourite flag does not change the icons.
     */
    public void setAvatorChange() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, percent));
                topDetailLayout.getTvName().setTextColor(changeAlpha(Color.BLACK, percent));
                mPercent = percent;
                if (percent > 0.5) {
                    if (hadFav == 1) {
                        topDetailLayout.setTopIcon(R.mipmap.ic_back, 0, R.mipmap.icon_share02);
                    } else {
                        topDetailLayout.setTopIcon(R.mipmap.ic_back, 0, R.mipmap.icon_share02);
                    }
                } else {

                    if (hadFav == 1) {
                        topDetailLayout.setTopIcon(R.mipmap.icon_back01, 0, R.mipmap.icon_share01);
                    } else {
                        topDetailLayout.setTopIcon(R.mipmap.icon_back01, 0, R.mipmap.icon_share01);
                    }

                }
            }
        });
    }

    /**
     * Keeps the RGB of the color and scales its alpha by the fraction. For example white at 0.5
     * gives alpha (int)(255 × 0.5) = 127, and 0 gives a fully transparent color.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 格式化时间
     */
    static StringBuilder mFormatBuilder = new StringBuilder();
    static Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * Truncates to whole seconds and splits them into hours, minutes and seconds. For example
     * 3725000 ms gives "1:02:05" and 65000 ms gives "01:05". The builder is cleared first because
     * the Formatter appends to it.
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Without this reset each result would still hold the text of earlier calls.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Reads the duration, in milliseconds, from the media at the path with a fixed User-Agent
     * header and formats it with stringForTime. Any exception, including a missing or non-numeric
     * duration that makes parseInt fail, is logged and gives "". The retriever is released in
     * finally on both paths.
     */
    public static String getPlayTime(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            if (path != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retr.setDataSource(path, headers);
            }
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return stringForTime(Integer.parseInt(time));
        } catch (Exception e) {
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        } finally {
            try {
                retr.release();
            } catch (java.io.IOException e) {
                Log.e("TAG", "MediaMetadataRetriever release " + e);
            }
        }
        return "";
    }

    /**
     * Toggles the favourite. Users who are not logged in are sent to login. Otherwise hadFav picks
     * the remove or add call with module 10 and this product's code, under a loading dialog. The
     * flag and icon change only in onNext, so a failed call leaves both as they were.
     */
    @Override
    public void collect() {
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody body = new CollectBody();
        body.setBizUnicode(unicode);
        body.setModuleId(10);
        if (hadFav == 1) {
            NetClient.getInstance(mContext).getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.<BaseResponse>dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            hadFav = 0;
                            ivCollect.setImageResource(R.mipmap.shoucang);
                        }
                    });
        } else {
            NetClient.getInstance(mContext).getNetApi()
                    .collec(body)
                    .compose(RxUtil.<BaseResponse>dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            hadFav = 1;
                            ivCollect.setImageResource(R.mipmap.icon_collection04);
                        }
                    });
        }

    }

    /**
     * The share popup is created once, but its data is refreshed on each call so it carries the
     * current product and seller codes.
     */
    @Override
    public void share() {
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this, "productShare", unicode, memunicode);
        mSharePop.showBottom(rlRoot);
    }

    /**
     * Restarts the browse counter each time the page becomes visible. The first tick runs at once,
     * so mCount is 1 right away.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mCount = 0;
        mHander.post(mCounter);
    }

    /**
     * Stops the counter and reports the visit under module 12 only when mCount is above 3. Because
     * the first tick is immediate, that means about three seconds or more of visibility, for
     * example 4 after roughly three seconds.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);
        if (mPresenter != null && mCount > 3) {
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(12);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setBizUnicode(unicode);
            trackSaveBody.setTargetMemberCode(memunicode);
            mPresenter.trackSave(trackSaveBody);
        }
    }

    /**
     * Releases the three popups' own references when the activity is destroyed; popups never
     * created are skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mSmartSourcingPop != null) {
            mSmartSourcingPop.toNull();
        }
        if (mOrderSuccessPop != null) {
            mOrderSuccessPop.toNull();
        }
    }
}
