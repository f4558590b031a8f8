/*
 * Plays back a recorded live stream in a GSY video player and shows the host company's details
 * beneath it. onGetBundle reads the share code and the PlayBackDetailEntity. initView then starts
 * playback from the entity's back URL and fills the info panel through bindData. Without an entity
 * nothing plays and the panel stays hidden. Clicks forwarded by the view binding open the host's
 * page, the share popup, an end-of-live dialog or the linked exhibition or meeting. Between
 * onStart and onStop a one-second Handler counter measures viewing time, and visits counted above
 * three are reported through trackSave.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PlayBackDetailEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.LiveEndDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class PlayerTwoActivity extends SimpleActivity {

    /**
     * Root layout, used as the anchor when the share popup is shown at the bottom.
     */
    RelativeLayout rlRoot;

    StandardGSYVideoPlayer videoPlayer;
    /**
     * Created in init, so it stays null when no entity arrived; onBackPressed and onDestroy check
     * for null for that reason.
     */
    OrientationUtils orientationUtils;
    RoundImageView ivMine;
    TextView tvTitle;
    TextView tvRoomId;
    RelativeLayout rlInfo;
    TextView tvTitleExhibitionOrMetting;
    RelativeLayout commentImage;

    /**
     * Set to true once the player reports onPrepared.
     */
    private boolean isPlay;
    /**
     * Code taken from the "outUnicode" extra and handed to the share popup as the shared item.
     */
    private String mOutUnicode;
    private SharePop mSharePop;
    private PlayBackDetailEntity mPlayBackDetailEntity;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // With no bundle both extras stay null, and initView then skips playback and binding.
        if (bundle != null) {
            mOutUnicode = bundle.getString("outUnicode");
            mPlayBackDetailEntity = (PlayBackDetailEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_video_player;
    }

    @Override
    protected void initView() {
        // Kept hidden until bindData shows it, so a missing entity leaves no empty info panel.
        rlInfo.setVisibility(View.GONE);

        if (mPlayBackDetailEntity != null) {
            init(mPlayBackDetailEntity.getBackurl());
            unicode = mPlayBackDetailEntity.getUnicode();
            bindData(mPlayBackDetailEntity);
        }
        commentImage.setVisibility(View.INVISIBLE);
    }

    /**
     * 视频播放页面
     */
    private void init(String backurl) {
        // The back URL is decoded first so the "http" check sees the real text. A relative path
        // such as "a/b.mp4" contains no "http" and gets the fixed base address prefixed; any value
        // containing "http" anywhere is used unchanged.
        String playUrl = Uri.decode(backurl);
        if (!playUrl.contains("http")) {
            playUrl = "http://media.playback.example/" + playUrl;

        }

        videoPlayer.setUp(playUrl, true, "");

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        videoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);

        videoPlayer.setIsTouchWiget(true);

        // Sends the player's own back button through onBackPressed, which may only leave full
        // screen, and then finishes the activity.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.layer_play_progressbar), mContext.getDrawable(R.drawable.shape_progress_back_ffffff));
        videoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.layer_play_progressbar));
        videoPlayer.setDialogVolumeProgressBar(mContext.getDrawable(R.drawable.layer_play_progressbar));

        //设置旋转
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        // build applies these options to the player: no automatic rotation, no landscape or
        // full-screen lock, no full-screen animation, no looping and no caching. The callback
        // marks the video as prepared.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setLooping(false)
                .setUrl(playUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
            }
        }).build(videoPlayer);

        // Playback starts as soon as setup is done, without waiting for a tap.
        videoPlayer.startPlayLogic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video along with the activity; onResume resumes it.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, then drops the orientation
        // listener and the share popup if they were created.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (mSharePop != null) mSharePop.toNull();
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape full screen, back first triggers the full-screen button to return to
            // the normal layout, and the activity stays open.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player callbacks so onPrepared no longer reaches a closing activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners declared in PlayerTwoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Single click handler for the views registered in PlayerTwoActivity_ViewBinding. Ids without
     * a case, such as the info panel or the goods area, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Shows the host company's logo and name from bindData and offers going to the
                // host's page or closing this page.
                final LiveEndDialog dialog = new LiveEndDialog(mContext, companyLogo, companyName);
                dialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
                    @Override
                    public void onBackHomeOnclick() {
                        Bundle bundle = new Bundle();
                        // masterCode is the host member code set in bindData; it stays null if no
                        // entity was bound.
                        bundle.putString("memberCode", masterCode);
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);

                    }

                    @Override
                    public void onFinishOnclick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
                break;
            case R.id.iv_mine:
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", masterCode);
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);

                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.tv_title_:
                // moduleId 3 means an exhibition, whose detail route depends on a live flag
                // fetched from the server. Any other value opens the meeting detail directly. Both
                // branches use bizUnicode.
                if (moduleId == 3) {
                    getDatailData(bizUnicode);
                } else {
                    // 会议或论坛
                    Router.navigation(new RouterMeetingDetail(bizUnicode));
                }

                break;
        }
    }

    public void getDatailData(String bizUniCode) {
        // An empty lang requests Chinese content, and "1" requests the other language.
        String lang = MultiLanguageUtil.isZh(mContext) ? "" : "1";
        // The request shows a loading dialog on the current activity, cast to IBaseView, while it
        // runs.
        NetClient.getInstance(mContext).getNetApi().getAllExhibitionDetail(bizUniCode, lang)
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> result) {


                        // A response without data triggers no navigation.
                        if (result.getData() != null) {

                            YunExhiDetailEntity.InfoBean data = result.getData().getInfo();
                            getExhibition(data.getLiveFlag());
                        }
                    }

                });
    }

    public void getExhibition(int liveFlag) {
        // liveFlag 1 opens RouterExhibitionDetail; any other value opens
        // RouterYunExhibitionNewDetail, both keyed by bizUnicode.
        if (liveFlag == 1) {
            Router.navigation(new RouterExhibitionDetail(bizUnicode));
        } else {
            Router.navigation(new RouterYunExhibitionNewDetail(bizUnicode));
        }
    }

    private void share() {
        // The popup is created once and reused; each tap only refreshes its data.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        // Shares under the "liveRecordShare" type with the share code and the host member code.
        mSharePop.setData(this, "liveRecordShare", mOutUnicode, mPlayBackDetailEntity.getMemberUniCode());
        mSharePop.showBottom(rlRoot);

    }


    /**
     * Unicode of this playback, sent as the business id in tracking records.
     */
    private String unicode;
    private String masterCode;
    private String companyLogo;//直播间房主公司logo
    private String companyName;//公司名称
    private String bizUnicode;//回放或直播在的业务唯一标识，展会或会议
    private int moduleId; //直播的业务类型，3 为展会，其余为会议


    /**
     * 视频详情
     * 直播间/回放ID,业务单位展示
     */
    private void bindData(PlayBackDetailEntity bean) {
        rlInfo.setVisibility(View.VISIBLE);
        unicode = bean.getUnicode();

        masterCode = bean.getMemberUniCode();
        companyLogo = bean.getCompanyLogo();
        companyName = bean.getCompanyName();
        GlideLoaderUtils.commonImg(mContext, companyLogo, ivMine);

        // Room label text followed by the room id.
        tvRoomId.setText(getString(R.string.fangjianhao) + bean.getRoomId());

        tvTitle.setText(companyName);

        String title = bean.getTitle();
        // Without a title the link text keeps its layout state, and bizUnicode and moduleId keep
        // their defaults of null and 0.
        if (title != null && !title.isEmpty()) {
            tvTitleExhibitionOrMetting.setVisibility(View.VISIBLE);
            // For example, the title "Expo" is shown as "Expo >".
            tvTitleExhibitionOrMetting.setText(title + " >");
            bizUnicode = bean.getBizUnicode();
            moduleId = bean.getModuleId();
        }

    }

    //用户在线计时器
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Adds one per run and reposts itself a second later. The first run is immediate, so about
     * five seconds on screen gives an mCount of about 6.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mCount = 0;
        // Each start restarts the count from zero, so only the latest visible stretch is measured.
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stops the counter before the value is read, so the count is final.
        mHander.removeCallbacks(mCounter);

        // 这里做行为跟踪留痕
        if (mCount > 3) {
            TrackSaveBody bean = new TrackSaveBody();
            bean.setModuleId(13);
            // 直播用户浏览时长（单位：秒）
            bean.setBrowseDuration(mCount);
            bean.setBizUnicode(unicode);
            // 直播户唯一ID
            bean.setTargetMemberCode(masterCode);
            trackSave(bean);
        }
    }

    /**
     * 行为跟踪留痕
     */
    public void trackSave(TrackSaveBody bean) {
        // Sends the record on background schedulers; the empty onNext ignores the response.
        NetClient.getInstance(mContext).getNetApi().trackSave(bean)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResp) {

                    }

                });
    }


}
