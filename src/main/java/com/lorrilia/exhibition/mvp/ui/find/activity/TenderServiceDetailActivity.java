/*
 * Shows the details of one tender record. initView requests the record by the unicode read from
 * the bundle, and bindData fills the title, tag line, author, time, HTML body and favourite icon
 * from the response. The top bar's collect and share callbacks reuse the loaded record and the
 * shared hadFav and mPercent state. They toggle favourite status on the server and pick light or
 * dark icons by how far the app bar has collapsed. onStart and onStop time each visible period
 * with a one-second Handler tick and report visits of more than three ticks.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.TenderDetailEntity;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.HtmlFormat;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class TenderServiceDetailActivity extends SimpleActivity implements TopDetailLayout.TopDetailLayoutCallback {

    /**
     * These view fields are assigned by TenderServiceDetailActivity_ViewBinding through direct
     * field access, so they must keep their names and stay package-visible.
     */
    RelativeLayout rlRoot;
    TopDetailLayout layoutTop;
    TextView tvTitle;//标题
    TextView tvTag;//标签
    TextView tvReadNumber;//阅读数
    CircleImageView ivCompanyIcon;//头像
    TextView tvCompanyName;//作者
    TextView tvTime;//时间
    WebView webviewContent;
    AppBarLayout appbar;
    Toolbar toolbar;
    /**
     * Key of the tender, read from the "unicode" extra; it stays null when no bundle arrives, and
     * every request in this class sends it.
     */
    private String mUnicode;
    /**
     * 1 means the record is favourited and any other value means it is not; it is set from the
     * response and flipped only inside a successful favourite callback.
     */
    private int hadFav;
    private TenderDetailEntity detailBean;//数据
    /**
     * Last collapse fraction from the offset listener, read by the favourite callbacks so the new
     * icon matches the current bar style.
     */
    private float mPercent;
    private SharePop mSharePop;//分享
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Reposts itself every second, so once posted it keeps running until removeCallbacks, and each
     * run adds one to mCount.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_tender_service_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mUnicode = bundle.getString("unicode");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        layoutTop.setTopDetailLayoutCallback(this);
        loadData();
    }

    /**
     * Fetches the record behind a loading dialog. onSubscribe ignores the Disposable, and a
     * response without data leaves the views unfilled.
     */
    private void loadData() {
        NetClient.getInstance(mContext).getNetApi().tenderDetail(mUnicode)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<TenderDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<TenderDetailEntity> entity) {
                        if (entity.getData() != null) {
                            bindData(entity.getData());
                        }
                    }
                });
    }

    private void bindData(TenderDetailEntity data) {
        if (data == null) {
            return;
        }
        this.detailBean = data;
        tvTitle.setText(data.getTitle()); //标题
        layoutTop.setTvName(data.getTitle());
        //标签
        StringBuffer sb = new StringBuffer();
        String industryName = data.getIndustryPName();
        String type = getString(R.string.zhaobiao) + data.getType();
        String cityName = data.getCountryName();
        String areaName = data.getStateName();
        if (industryName != null && !TextUtils.isEmpty(industryName)) {
            sb.append(industryName);

        }
        if (data.getType() != null && !TextUtils.isEmpty(data.getType())) {
            sb.append("  " + type);
        }
        // Example: industry "Food", type "X", country "C", state "S" gives "Food  " + zhaobiao +
        // "X  C-S". With no country, the state follows two spaces on its own, and with no industry
        // the text starts with two spaces.
        if (cityName != null && !TextUtils.isEmpty(cityName)) {
            sb.append("  " + cityName);
            if (areaName != null && !TextUtils.isEmpty(areaName)) {
                sb.append("-" + areaName);
            }
        } else {
            if (areaName != null && !TextUtils.isEmpty(areaName)) {
                sb.append("  " + areaName);
            }
        }
        tvTag.setText(sb.toString());
        this.tvReadNumber.setText(String.format("%s %s", data.getNumLook(), getString(R.string.yuedu)));
        //加载公司头像
        if (data.getCompanyLogo() != null && !TextUtils.isEmpty(data.getCompanyLogo())) {
            GlideLoaderUtils.commonImg(mContext, data.getCompanyLogo(), ivCompanyIcon);
        } else {
            GlideLoaderUtils.commonImg(mContext, data.getAvatar(), ivCompanyIcon);
        }
        //公司名称（未填写取负责人）
        if (data.getCompanyName() != null && !TextUtils.isEmpty(data.getCompanyName())) {
            tvCompanyName.setText(data.getCompanyName());
        } else {
            tvCompanyName.setText(data.getMemberName());
        }
        tvTime.setText(String.format("%s %s", getString(R.string.fabuyu), data.getCreateTime()));
        //加载正文
        initWebview(data.getContent());
        //收藏初始化
        hadFav = data.getHadFav();
        // bindData always uses the icon set for an expanded bar, whatever mPercent holds at that
        // moment.
        if (hadFav == 1) {
            layoutTop.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
        } else {
            layoutTop.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
        }
    }

    private void initWebview(String html) {
        WebSettings webSettings = webviewContent.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // With a null base URL the content is loaded after HtmlFormat.getNewContent reshapes it,
        // with the encoding given both here and in the settings.
        webviewContent.loadDataWithBaseURL(null, HtmlFormat.getNewContent(html), "text/html", "utf-8", null);
    }

    /**
     * 标题栏渐变
     */
    public void setAvatorChange() {
        // Each call registers one more listener, and every listener rewrites the toolbar, title
        // colour and icons on each scroll step.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: offset -150 with a scroll range of 300 gives 0.5, which is not above
                // 0.5, so the light icons stay and the toolbar is white at alpha 127.
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, percent));
                layoutTop.getTvName().setTextColor(changeAlpha(Color.BLACK, percent));
                mPercent = percent;
                if (percent > 0.5) {
                    if (hadFav == 1) {
                        layoutTop.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04, R.mipmap.icon_share02);
                    } else {
                        layoutTop.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                    }
                } else {
                    if (hadFav == 1) {
                        layoutTop.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                    } else {
                        layoutTop.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                    }
                }
            }
        });
    }

    /**
     * Keeps the red, green and blue of color and scales its own alpha by fraction, truncating;
     * opaque white at 0.5 gives 255 × 0.5 = 127.5, so alpha 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void collect() {//收藏
        // A guest is sent to login and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody body = new CollectBody();
        body.setBizUnicode(mUnicode);
        // The body, built from fixed module id 13 and the tender's unicode, serves both the add
        // and the remove request.
        body.setModuleId(13);
        if (hadFav == 1) {//收藏变未收藏
            NetClient.getInstance(mContext).getNetApi().unCollec(body)
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse entity) {
                            // State changes only in onNext, so when the request fails, hadFav and
                            // the icon keep their old values.
                            hadFav = 0;
                            if (mPercent > 0.5) {
                                layoutTop.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
                            } else {
                                layoutTop.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                            }

                        }
                    });
        } else {//未收藏变为收藏
            NetClient.getInstance(mContext).getNetApi().collec(body)
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse entity) {
                            hadFav = 1;
                            if (mPercent > 0.5) {
                                layoutTop.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04, R.mipmap.icon_share02);
                            } else {
                                layoutTop.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                            }
                        }
                    });
        }
    }

    @Override
    public void share() {//分享
        // The popup is created once and lazily, even before the record has loaded. Showing it
        // waits until detailBean exists, so taps made before loading finishes do nothing.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        if (detailBean == null) {
            return;
        }
        mSharePop.setData(this, "bidingShare", mUnicode,detailBean.getMemberCode());
        mSharePop.showBottom(rlRoot);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_company_icon://点击头像跳转详情
                // Opens the member page only when the record is loaded and has a non-empty roleId
                // other than 1, passing its memberCode.
                if (detailBean != null && detailBean.getRoleId() != null && !TextUtils.isEmpty(detailBean.getRoleId())) {
                    //当role_id只有值为1时，作为个人，点击头像没有反应。其余任何角色点击头像均可跳转
                    if (Integer.valueOf(detailBean.getRoleId()) != 1) {

                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", detailBean.getMemberCode());
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);

                    }
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // The count restarts on each visible period. post runs the counter at once, so mCount is
        // already 1 when onStart returns.
        mCount = 0;
        //开始计时
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        //停止计时
        mHander.removeCallbacks(mCounter);
        // Example: a visit of just over three seconds runs the counter at 0, 1, 2 and 3 seconds,
        // so mCount is 4, which passes the check. The record must be loaded, because its member
        // code is sent.
        if (mCount > 3 && detailBean != null) {
            //提交操作
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(18);
            body.setBrowseDuration(mCount);
            body.setBizUnicode(mUnicode);
            body.setTargetMemberCode(detailBean.getMemberCode());
            trackSave(body);
        }
    }

    public void trackSave(TrackSaveBody body) {
        // Unlike the other requests this one uses bTSchedulers with no loading dialog, and its
        // handlers are empty, so the reply is ignored.
        NetClient.getInstance(mContext).getNetApi().trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override //订阅后调用
                    public void onSubscribe(Disposable d) {
                    }

                    @Override //成功后调用
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if share was tapped, hence the null check.
        if (mSharePop != null)
            mSharePop.toNull();
    }
}
