/*
 * Loads the URL from a RouterWebView extra into a WebView, and uses the extra's title, type and
 * codes for three further features. A non-empty type adds a share icon whose popup key depends on
 * the type. A one-second counter runs between onStart and onStop, and for the company 3D and
 * panorama types a visit of more than three ticks is reported through trackSave. For a logged-in
 * user, the walk button goes through a screen-capture request and the overlay permission to
 * showWalkPop. That method posts a "walk" EventBus event whose module id depends on the type.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.qiniu.droid.rtc.QNScreenCaptureUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.WindowUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_walk)
    RelativeLayout rlWalk;
    private String url;
    private String title;
    private SharePop mSharePop;
    /**
     * Type code from the router extra, compared against the constants below in share, onStop and
     * showWalkPop; it stays null when no extra was passed.
     */
    private String mType;
    /**
     * 公司全景
     */
    public static final String PERSONAL_PAGE_3D_FULLVIEW_TYPE = "2";
    /**
     * 公司三维
     */
    public static final String PERSONAL_PAGE_3D_COMPANY_TYPE = "1";
    /**
     * 展会三维
     */
    public static final String EXHIBITION_3D = "4";
    /**
     * 产品三维
     */
    public static final String OTHER_TYPE = "3";
    /**
     * Created on the thread that constructs the activity, which is the main thread.
     */
    private Handler mHander = new Handler();
    /**
     * Ticks counted while the activity is visible; reset in onStart and read in onStop.
     */
    private int mCount = 0;
    /**
     * Reposts itself every second once started, so onStart's immediate post gives 1 at once; after
     * 3.5 s the runs at 0, 1, 2 and 3 s give 4.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };
    private String membercode;
    private String unicode;
    private WindowUtils mWindowUtils;
    private WebViewClient mWebViewClient;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_webview;
    }

    @Override
    protected void initView() {
        // Without the extra every field stays null and initWebView still runs with a null url.
        RouterWebView routerWebView = getExtra(RouterWebView.class);
        if (routerWebView != null) {
            mType = routerWebView.getType();
            unicode = routerWebView.getUnicode();
            membercode = routerWebView.getMembercode();
            title = routerWebView.getTitle();
            // loadTitle may shorten title, so the toolbar below receives the shortened text.
            loadTitle();
            if (title != null && title.length() > 0)
                topToolbar.setTitle(title);
            url = routerWebView.getUrl();
        }
        initWebView();

        // Any non-empty type, including codes outside the constants, shows the share icon.
        if (mType != null && !TextUtils.isEmpty(mType)) {
            topToolbar.rightIcon.setVisibility(View.VISIBLE);
            topToolbar.rightIcon.setImageResource(R.mipmap.icon_share01);
            topToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });
        }
    }

    /**
     * The popup is built once and reused. It is shown before setData supplies the share key, and
     * any type other than "1", "2" or "4" falls to the product key.
     */
    private void share() {
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        mSharePop.showBottom(llRoot);
        if (PERSONAL_PAGE_3D_FULLVIEW_TYPE.equals(mType)) {
            mSharePop.setData((IBaseView) mContext, "companyPanoramaShare", unicode, membercode);
        } else if (PERSONAL_PAGE_3D_COMPANY_TYPE.equals(mType)) {
            mSharePop.setData((IBaseView) mContext, "companyThreeDimensionalShare", unicode, membercode);
        } else if (EXHIBITION_3D.equals(mType)) {
            mSharePop.setData((IBaseView) mContext, "threeDExhibitionShare", unicode, membercode);
        } else {
            mSharePop.setData((IBaseView) mContext, "threeDProductShare", unicode, membercode);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Without a membercode the walk button is hidden, so onViewClicked cannot be reached from
        // it.
        if (TextUtils.isEmpty(membercode)) {
            rlWalk.setVisibility(View.GONE);
        }

        WebSettings settings = mWebView.getSettings();
        settings.getUserAgentString();
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        settings.setSupportMultipleWindows(false);//不支持多窗口
        settings.setAppCacheEnabled(true);//开启H5(APPcache)缓存功能
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置appcache的最大尺寸
        // getDir creates each private directory if it is absent, giving the cache, database and
        // geolocation stores fixed paths.
        settings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());// 设置appcache的路径
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());// 设置数据库缓存路径
        settings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());// 设置地理定位缓存路径
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebViewClient = new WebViewClient() {

            // Every link is loaded in this same WebView, and returning true tells the view the
            // navigation was handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each page start shows the loading dialog and each finish dismisses it, so the
                // dialog spans every load, redirects included.
                dimissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showProgressDialog(getString(R.string.jiazaizhong));
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts loading a page whose certificate fails instead of proceeding.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }
        };
        mWebView.setWebViewClient(mWebViewClient);

        // 加载需要显示的网页
        mWebView.loadUrl(url);

    }


    private void loadTitle() {
        // A 25-character title keeps its first 20 characters plus " ...", 24 in all; null or a
        // title of up to 20 characters is left as is.
        if (title != null && title.length() > 20)
            title = title.substring(0, 20) + " ...";
        setTitle(title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the rl_walk click after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        if (mWebView != null) {
            // JavaScript timers resume before the view resumes; onPause reverses this order.
            mWebView.resumeTimers();
            mWebView.onResume();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        if (mWebView != null) {
            // Stops any load in progress before destroying the view; the share popup is released
            // only if it was created.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        if (mSharePop != null)
            mSharePop.toNull();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarting at zero means each count covers a single visible stretch.
        Log.e(TAG, "onStart()");
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);
        // Only types "1" and "2" are reported, and only when mCount exceeds 3; for example 4 ticks
        // with type "1" sends module 10 with duration 4, and type "2" sends module 2.
        if ((PERSONAL_PAGE_3D_COMPANY_TYPE.equals(mType) || PERSONAL_PAGE_3D_FULLVIEW_TYPE.equals(mType))
                && mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            if (PERSONAL_PAGE_3D_COMPANY_TYPE.equals(mType)) {
                body.setModuleId(10);
            } else if (PERSONAL_PAGE_3D_FULLVIEW_TYPE.equals(mType)) {
                body.setModuleId(2);
            }
            // The duration is the tick count, which runs one ahead of whole seconds because the
            // first tick fires at once in onStart.
            body.setBrowseDuration(mCount);
            body.setBizUnicode(unicode);
            body.setTargetMemberCode(membercode);
            trackSave(body);
        }

    }

    /**
     * The response is not read, since onSubscribe and onNext have empty bodies.
     */
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi()
                .trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });


    }


    @OnClick(R.id.rl_walk)
    public void onViewClicked() {
        // Logged-out users are sent to login. Logged-in users request screen capture only where it
        // is supported, and otherwise the tap does nothing; the capture result returns through
        // onActivityResult.
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
        } else {
            if (QNScreenCaptureUtil.isScreenCaptureSupported()) {
                QNScreenCaptureUtil.requestScreenCapture(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8000: screen capture request
        if (requestCode == 8000 && QNScreenCaptureUtil.onActivityResult(requestCode, resultCode, data)) {
            requestOverlayPermission();
        } else if (requestCode == REQUEST_OVERLAY){
            showWalkPop();
        }

    }

    /**
     * 4 * 1111 is 4444, distinct from the 8000 capture request code.
     */
    private static final int REQUEST_OVERLAY = 4 * 1111;

    private void requestOverlayPermission(){
        // Below API 23 overlays need no runtime grant, so the window is shown directly; on newer
        // versions the settings screen opens only when permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!Settings.canDrawOverlays(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY);
            } else {
                showWalkPop();
            }
        } else {
            showWalkPop();
        }

    }

    private void showWalkPop() {
        // Maps type "2" to "15", "1" to "16", "4" to "18", and any other type, including "3" and
        // null, to "17".
        if (PERSONAL_PAGE_3D_FULLVIEW_TYPE.equals(mType)) {
            showWalkWindow("15");
        } else if (PERSONAL_PAGE_3D_COMPANY_TYPE.equals(mType)) {
            showWalkWindow("16");
        } else if (EXHIBITION_3D.equals(mType)) {
            showWalkWindow("18");
        } else {
            showWalkWindow("17");
        }

    }

    private void showWalkWindow(String s) {
        // The event carries unicode as its member code along with the module id, and any EventBus
        // subscriber for MessageEventEntity receives it.
        MessageEventEntity event = new MessageEventEntity("walk");
        event.setModuleId(s);
        event.setMemberCode(unicode);
        EventBus.getDefault().post(event);
    }
}
