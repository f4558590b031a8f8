/*
 * Shows one information article and tracks how long it stays visible. initView picks a presenter
 * request from the launch extra's type, and the presenter answers through updateDetail, which
 * fills the header, loads the HTML body into the WebView and sets the favourite icon. An
 * AppBarLayout listener fades the toolbar and title in as the header collapses, switching icon
 * sets past halfway. collect and share act on the same unicode and memberCode. hadFav and mPercent
 * are shared between the scroll listener and the favourite callbacks so the icons stay consistent.
 * onStart and onStop bracket a one-second counter whose total is reported when it exceeds 3.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.ReallyTimeInfoContract;
import com.lorrilia.exhibition.mvp.entity.InfomationEntity;
import com.lorrilia.exhibition.mvp.presenter.ReallyTimeInfoPresenter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.HtmlFormat;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class ReallyTimeInfoActivity extends BaseActivity<ReallyTimeInfoPresenter> implements ReallyTimeInfoContract.View, TopDetailLayout.TopDetailLayoutCallback {
    RelativeLayout rlRoot;
    ImageView iv;
    TextView tvTitle;
    RoundImageView ivHead;
    TextView tvPostName;
    TextView tvSource;
    TextView tvDate;
    TextView tvNumber;
    ImageView ivBack;
    WebView webView;
    TopDetailLayout topDetailLayout;
    AppBarLayout appbar;
    Toolbar toolbar;

    /**
     * Created on the first share and reused afterwards; released in onDestroy.
     */
    private SharePop mSharePop;
    private String unicode;
    /**
     * 1 means the article is favourited; set by updateDetail and flipped by the collect callbacks,
     * and read by the scroll listener to pick icons.
     */
    private int hadFav;
    private String memberCode;
    /**
     * Launch type; 4 selects getInfoList, anything else getAllDetail.
     */
    private int stuates;
    /**
     * Last collapse fraction from the scroll listener (0 = expanded, 1 = collapsed); collect uses
     * it so its icon choice matches the same 0.5 threshold.
     */
    private float mPercent;

    private Handler mHander = new Handler();
    private int mCount = 0;
    // 每秒计数一次，统计页面可见的浏览时长
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        RrouterReallyTimeInfoDetail data = getExtra(RrouterReallyTimeInfoDetail.class);
        if (data != null) {
            unicode = data.getUnicode();
            stuates = data.getType();
            // Both requests take the same unicode; the result is expected back through
            // updateDetail.
            if (stuates == 4) {
                mPresenter.getInfoList(unicode);
            } else {
                mPresenter.getAllDetail(unicode);
            }
        }
        setAvatorChange();
        topDetailLayout.setTopDetailLayoutCallback(this);
    }


    @Override
    public void updateDetail(InfomationEntity entity) {
        // Kept for the share popup and the browse-duration report, both of which send it with the
        // article's unicode.
        memberCode = entity.getMemberCode();
        GlideLoaderUtils.commonImg(mContext, entity.getPic(), iv);
        GlideLoaderUtils.userIconLoad(mContext, entity.getOriginUrl(), ivHead);
        tvTitle.setText(entity.getTitle());
        topDetailLayout.setTvName(loadTitle(entity.getTitle()));
        tvPostName.setText(entity.getOriginAuthor());
        tvSource.setText(entity.getOriginRemark());
        tvNumber.setText(entity.getNumRead() + "");
        tvDate.setText(entity.getCreateTime());
        initWebview(entity.getContent());
        // ivHead also receives the originUrl load above.
        GlideLoaderUtils.commonImg(mContext, entity.getCompanyLogo(), ivHead);
        hadFav = entity.getHadFav();
        // This picks the expanded-state icon set, the same one the scroll listener uses while the
        // fraction is 0.5 or less.
        if (hadFav == 1) {
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
        } else {
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
        }
    }

    private void initWebview(String mContent) {
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        // HtmlFormat.getNewContent prepares the body before loading; a null base URL means the
        // page has no base for relative links.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(mContent), "text/html", "utf-8", null);

    }


    /***
     * 滑动时标题栏背景和标题透明度变化，并切换顶部图标
     */
    public void setAvatorChange() {
        //监听大图的滑动
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse fraction: an offset of -150 with a scroll range of 300 gives 0.5, which
                // is not above 0.5, so the expanded icons stay.
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // At 0.5 the white toolbar gets alpha 127 (255 × 0.5, truncated).
                toolbar.setBackgroundColor(changeAlpha(0xffffffff, percent));
                topDetailLayout.getTvName().setTextColor(changeAlpha(Color.BLACK, percent));
                mPercent = percent;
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
     * Keeps the colour's RGB and scales only its alpha; 0xffffffff at 0.3 gives alpha 76 (76.5
     * truncated).
     */
    public int changeAlpha(int color, float percent) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * percent);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void collect() {
        // Guests are sent to login and nothing is sent to the server.
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }

        CollectBody body = new CollectBody();
        body.setBizUnicode(unicode);
        // Module id 6 and the article's unicode identify what is favourited.
        body.setModuleId(6);

        // hadFav chooses between the remove and add calls, so each tap toggles the current state.
        if (hadFav == 1) {
            NetClient.getInstance(mContext).getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.dialogSchedulers(ReallyTimeInfoActivity.this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // State and icon change only on a successful response, and the icon
                            // set follows mPercent as in the scroll listener.
                            hadFav = 0;
                            if (mPercent > 0.5) {
                                topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                            } else {
                                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                            }
                        }
                    });
        } else {
            NetClient.getInstance(mContext).getNetApi()
                    .collec(body)
                    .compose(RxUtil.dialogSchedulers(ReallyTimeInfoActivity.this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Mirrors the unfavourite branch: marks the article favourited and
                            // shows the favourited icon for the current scroll state.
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

    @Override
    public void share() {
        if (null == mSharePop) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }

        // Data is set on every show because memberCode arrives with updateDetail and may be unset
        // when the popup is first built.
        mSharePop.setData(this, "informationShare", unicode, memberCode);
        mSharePop.showBottom(rlRoot);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.e(TAG, "onStart()");
        // The count restarts on each visit, so each onStart and onStop pair is reported
        // separately.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();

        Log.e(TAG, "onStop():" + mCount);
        // Stops the counter before reading mCount so the reported value cannot change afterwards.
        mHander.removeCallbacks(mCounter); // 计时结束

        // Visits of 3 ticks or fewer are not reported; the report uses module id 22 with the tick
        // count as the browse duration.
        if (null != mPresenter && mCount > 3) {
            TrackSaveBody saveBody = new TrackSaveBody();
            saveBody.setModuleId(22);
            saveBody.setBrowseDuration(mCount);
            saveBody.setBizUnicode(unicode);
            saveBody.setTargetMemberCode(memberCode);
            mPresenter.trackSave(saveBody);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mSharePop) {
            mSharePop.toNull();
        }
    }
}
