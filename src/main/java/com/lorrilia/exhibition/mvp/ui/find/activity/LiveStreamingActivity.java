/*
 * Runs the anchor (broadcaster) side of a live stream. initView adds a LiveAnchorFragment for the
 * live code taken from the RouterLiveStreaming extra, and fetches the exhibition detail to learn
 * masterCode. It then builds a StreamingProfile and MediaStreamingManager from the push URL in the
 * same extra. Streaming first starts when the manager reports READY. It is stopped and restarted
 * on worker threads after a clarity change or a rotation, and restarted after an I/O error, audio
 * failure, restart request or returning network. Between onStart and onStop a one-second ticker
 * counts time on screen, and a count above 3 is reported with masterCode through trackSave.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.livechat.LiveAnchorFragment;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LiveStreamingContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.LiveStreamingPresenter;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.networkState.NetWorkMonitorManager;
import com.lorrilia.exhibition.networkState.NetWorkState;
import com.lorrilia.exhibition.qiniuyun.push.ui.CameraPreviewFrameView;
import com.lorrilia.exhibition.router.RouterLiveStreaming;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.NetworkUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.SingleWheelViewDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;
import com.lorrilia.exhibition.widget.popwindow.LiveCountDownPop;

import io.reactivex.disposables.Disposable;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 主播
 */
public class LiveStreamingActivity extends BaseActivity<LiveStreamingPresenter> implements LiveAnchorFragment.OnCameraListener, LiveStreamingContract.View, StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback, StreamingSessionListener, LiveAnchorFragment.OnChangeClarityListener {
    /**
     * Message code for mHandler; an IOERROR state posts it 2000 ms later, and onDestroy removes
     * any pending one.
     */
    private static final int FINISH_DELAY_TIME = 1;

    /**
     * 清晰度选择
     */
    private int mPosition = 1; //0--标清 1--高清 2--超高清

    //整个根视图
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    RelativeLayout frameLayout;

    private FragmentManager fm;
    private TwoBtnDialog twoBtnDialog;

    /**
     * Created afresh by each showDialog call, tested by dispatchTouchEvent to block touches,
     * cancelled by dismissDialog and released in onDestroy.
     */
    private LiveCountDownPop mLiveCountDownPop;
    private String liveUnicode;//直播编号

    private String unicode;

    /**
     * 主播【竖屏】Fragment
     */
    private LiveAnchorFragment fragment;

    /**
     * 定时器
     **/
    private Handler mHander = new Handler();

    /**
     * Seconds counted by mCounter since the last onStart; onStop reads it to decide whether to
     * report browse time.
     */
    private int mCount = 0;

    /**
     * Reposts itself every 1000 ms on mHander, so it keeps counting until onStop removes it. The
     * first run happens right after onStart posts it, so mCount is already 1 at time zero.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };
    /**
     * Stays null until getLiveDetail returns; onStop sends whatever value it holds at that moment
     * as the tracked member code.
     */
    private String masterCode;

    /**
     * 启动推流页面
     *
     * @param context 上下文
     */
    public static void open(Context context, String url) {
        // Only builds and launches the intent with the URL under "stream_publish_url";
        // initQiniuyun reads its push URL from the RouterLiveStreaming extra.
        Intent intent = new Intent(context, LiveStreamingActivity.class);
        intent.putExtra("stream_publish_url", url);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * 是否使用前置摄像头
     **/
    private boolean isForntFace = true;

    /**
     * ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝七牛云start＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
     **/

    /**
     * 宽
     */
    private int mScreenWidth;

    /**
     * 高
     */
    private int mScreenHeight;

    /**
     * 七牛云：配置参数
     */
    private StreamingProfile mProfile;

    /**
     * 推流预览视图
     **/
    CameraPreviewFrameView mCameraPreviewSurfaceView;

    /**
     * 七牛云：配置参数
     */
    private CameraStreamingSetting camerasetting;

    /**
     * 七牛云：配置参数
     */
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Ordinal of the CAMERA_FACING_ID in use. switchCamera advances it modulo the camera count and
     * maps it back to an enum value.
     */
    private int mCurrentCamFacingIndex;

    /**
     * 异常处理 七牛云
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Runs on the thread that created the Handler. The restart itself goes to a new thread so
        // startStreaming does not block that thread.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FINISH_DELAY_TIME:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMediaStreamingManager != null)
                                mMediaStreamingManager.startStreaming();
                        }
                    }).start();
                    break;
            }
            // Returning false leaves the message unconsumed by the callback, so the Handler's own
            // handleMessage still runs after it.
            return false;
        }
    });
    /**
     * Posted with a 100 ms delay by switchCamera; its run method has an empty body.
     */
    private Switcher mSwitcher = new Switcher();
    private LiveAnchorFragment landFragment;
    /**
     * AV profile built once in initQiniuyun; onConfigurationChanged reattaches this object, not
     * one from changeClarity.
     */
    private StreamingProfile.AVProfile avProfile;

    @Override
    protected int getLayout() {
        return R.layout.activity_living;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Order matters: initFragment sets liveUnicode before anything uses it, and initQiniuyun
        // must create mMediaStreamingManager before the camera index is used by switchCamera.
        initFragment();
        initQiniuyun();
        // With isForntFace true this starts at the FRONT ordinal, matching the front camera id set
        // on camerasetting in initQiniuyun.
        mCurrentCamFacingIndex = isForntFace ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal() : CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal();
    }

    /**
     * 初始化竖屏Fragment
     */
    private void initFragment() {
        // With no RouterLiveStreaming extra, liveUnicode stays null, and null is what the
        // fragment, the detail request and the tracking body receive.
        RouterLiveStreaming routerLiveStreaming = getExtra(RouterLiveStreaming.class);
        if (routerLiveStreaming != null) {
            liveUnicode = routerLiveStreaming.getUnicode();
        }
        //竖屏
        if (fragment == null) {
            // The fragment reads the live code from its arguments under the key "liveUnicode".
            fragment = new LiveAnchorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveUnicode", liveUnicode);
            fragment.setArguments(bundle);
        }

        // The fragment calls back into this activity for camera switching (switchCamera) and
        // clarity selection (changeClarity).
        fragment.setOnCameraListener(this);
        fragment.setOnChangeClarityListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_fragment, fragment);
        transaction.commit();

        // Runs after the fragment is queued, so masterCode is filled in asynchronously while
        // streaming is being set up.
        getLiveDetail();
    }

    private void getLiveDetail() {
        // When offline no request is made and masterCode stays null for any later browse-time
        // report.
        if (NetworkUtils.isNetworkConnected(this)) {
            NetClient.getInstance(this).getNetApi().getExhibitionDetail(liveUnicode)
                    .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ExhibitionDetailEntity>(this) {
                @Override
                public void onNext(ExhibitionDetailEntity data) {
                    if (data != null) {
                        // A null entity leaves masterCode unchanged.
                        masterCode = data.getMasterCode();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("", "");
                }

                @Override
                public void onSubscribe(Disposable subscription) {

                }

            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers this activity so onNetWorkStateChange receives network changes; onDestroy
        // unregisters it.
        NetWorkMonitorManager.getInstance().register(this);
        // Turned off for the life of this screen; onDestroy sets it back to true.
        UserManager.getInstance().setNotify(false);
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera(ImageView view) {
        // Cycles through the cameras and wraps to 0 after the last one. For example, with two
        // cameras index 1 becomes (1 + 1) % 2 = 0, and index 0 becomes 1.
        mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
        CameraStreamingSetting.CAMERA_FACING_ID facingId;
        // Any index matching neither the BACK nor the FRONT ordinal falls through to
        // CAMERA_FACING_3RD.
        if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }
        Log.i(TAG, "switchCamera:" + facingId);
        if (mMediaStreamingManager != null)
            mMediaStreamingManager.switchCamera(facingId);
        // Removing the pending runnable before reposting keeps at most one mSwitcher queued, even
        // if the button is tapped rapidly.
        view.removeCallbacks(mSwitcher);
        view.postDelayed(mSwitcher, 100);
    }

    /**
     * 切换清晰度
     */
    @Override
    public void changeClarity() {
        // List order defines the positions 0, 1 and 2 that onClickConfirm branches on and that
        // mPosition stores.
        ArrayList<String> clarityList = new ArrayList<>();

        clarityList.add("标清");
        clarityList.add("高清");
        clarityList.add("超高清");

        final SingleWheelViewDialog dialog = new SingleWheelViewDialog(mContext, clarityList, "清晰度");
        // Preselects the current clarity, which is 1 until the user confirms another choice.
        dialog.setSelectItem(mPosition);
        dialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
            @Override
            public void onClickConfirm(int position, String str) {
                // If initQiniuyun failed to create the manager, confirming does nothing and
                // mPosition is left unchanged.
                if (mMediaStreamingManager == null) return;
                // Streaming is stopped before the profile changes and restarted at the end. The
                // new sizes and bitrates take effect only through setStreamingProfile.
                mMediaStreamingManager.stopStreaming();
                if (position == 0) {//标清
                    StreamingProfile.AudioProfile aProfile;
                    StreamingProfile.VideoProfile vProfile;
                    StreamingProfile.AVProfile av_profile;

                    // All three levels use the same audio settings: 44100 Hz sample rate and a
                    // bitrate of 48 * 1024 = 49152.
                    aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
                    // Frame rate 15, bitrate 100 * 1024 * 8 = 819200, H.264 baseline. The higher
                    // levels use 20 fps, with the high level moving to the HIGH H.264 profile.
                    vProfile = new StreamingProfile.VideoProfile(15, 100 * 1024 * 8, 15, StreamingProfile.H264Profile.BASELINE);
                    av_profile = new StreamingProfile.AVProfile(vProfile, aProfile);
                    // LIVE_ORIENTATION 0 means portrait, so height exceeds width; 1 swaps them.
                    // Any other value leaves the encoding size and AV profile untouched.
                    if (Constants.LIVE_ORIENTATION == 0) {
                        mProfile.setPreferredVideoEncodingSize(360, 640).setAVProfile(av_profile);
                    } else if (Constants.LIVE_ORIENTATION == 1) {
                        mProfile.setPreferredVideoEncodingSize(640, 360).setAVProfile(av_profile);
                    }
                } else if (position == 1) {//高清

                    StreamingProfile.AudioProfile aProfile;
                    StreamingProfile.VideoProfile vProfile;
                    StreamingProfile.AVProfile av_profile;

                    aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
                    vProfile = new StreamingProfile.VideoProfile(20, 1258291, 20, StreamingProfile.H264Profile.BASELINE);
                    av_profile = new StreamingProfile.AVProfile(vProfile, aProfile);

                    if (Constants.LIVE_ORIENTATION == 0) {
                        mProfile.setPreferredVideoEncodingSize(540, 960).setAVProfile(av_profile);
                    } else if (Constants.LIVE_ORIENTATION == 1) {
                        mProfile.setPreferredVideoEncodingSize(960, 540).setAVProfile(av_profile);
                    }
                } else if (position == 2) {//超高清

                    StreamingProfile.AudioProfile aProfile;
                    StreamingProfile.VideoProfile vProfile;
                    StreamingProfile.AVProfile av_profile;

                    aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
                    vProfile = new StreamingProfile.VideoProfile(20, 1887436, 20, StreamingProfile.H264Profile.HIGH);
                    av_profile = new StreamingProfile.AVProfile(vProfile, aProfile);

                    if (Constants.LIVE_ORIENTATION == 0) {
                        mProfile.setPreferredVideoEncodingSize(720, 1280).setAVProfile(av_profile);
                    } else if (Constants.LIVE_ORIENTATION == 1) {
                        mProfile.setPreferredVideoEncodingSize(1280, 720).setAVProfile(av_profile);
                    }
                }
                // Stored so the next dialog opens on this choice and onConfigurationChanged picks
                // the matching encoding size.
                mPosition = position;
                dialog.setSelectItem(position);
                mMediaStreamingManager.setStreamingProfile(mProfile);
                mMediaStreamingManager.refreshOverlay(mCameraPreviewSurfaceView, true);

                // startStreaming runs on a new thread rather than the UI thread. The null check is
                // repeated inside run because the thread executes later.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null)
                            mMediaStreamingManager.startStreaming();
                    }
                }).start();
            }
        });
        dialog.show();
    }

    /**
     * 初始化七牛云的参数设置
     */
    private void initQiniuyun() {
        // Empty when the RouterLiveStreaming extra is absent; the empty URL is still passed to
        // setPublishUrl.
        String publishurl = "";
        RouterLiveStreaming routerLiveStreaming = getExtra(RouterLiveStreaming.class);
        if (routerLiveStreaming != null) {
            publishurl = routerLiveStreaming.getPushUrl();
        }
        // If a URISyntaxException is thrown here, every later step is skipped and
        // mMediaStreamingManager stays null. Each null-guarded call in this class then silently
        // does nothing.
        try {
            mProfile = new StreamingProfile();

            StreamingProfile.AudioProfile aProfile;
            StreamingProfile.VideoProfile vProfile;
            aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
            vProfile = new StreamingProfile.VideoProfile(20, 1258291, 20, StreamingProfile.H264Profile.BASELINE);
            avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);

            // Locks the screen orientation to match the encoding size: 540x960 for portrait (0),
            // 960x540 for landscape (1).
            if (Constants.LIVE_ORIENTATION == 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mProfile.setPreferredVideoEncodingSize(540, 960).setAVProfile(avProfile);
            } else if (Constants.LIVE_ORIENTATION == 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mProfile.setPreferredVideoEncodingSize(960, 540).setAVProfile(avProfile);
            }

            // Applied after the size and AV profile, on the same mProfile instance that prepare
            // receives below.
            mProfile.setAudioQuality(21)//音质
                    .setEncodingSizeLevel(2)//编码大小等级
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                    .setPublishUrl(publishurl)//推流地址
                    .setQuicEnable(true)//quic配置
                    .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))//推流状态回调配置
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setYuvFilterMode(StreamingProfile.YuvFilterMode.None);//编码的图像处理器的配置

            // Starts on the front camera, consistent with the isForntFace default used for
            // mCurrentCamFacingIndex.
            camerasetting = new CameraStreamingSetting();
            camerasetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                    .setContinuousFocusModeEnabled(true)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                    .setRecordingHint(false);

            MicrophoneStreamingSetting microphoneStreamingSetting = new MicrophoneStreamingSetting();
            microphoneStreamingSetting.setBluetoothSCOEnabled(true);
            microphoneStreamingSetting.setAECEnabled(true);
            microphoneStreamingSetting.setAudioPtsOptimizeEnabled(true);

            // Built with the preview view and hardware video and audio codecs; prepare must follow
            // before the manager is used.
            mMediaStreamingManager = new MediaStreamingManager(this, mCameraPreviewSurfaceView, AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC);
            mMediaStreamingManager.prepare(camerasetting, microphoneStreamingSetting, mProfile);

            // This activity receives every callback type: state changes, session events, stream
            // status and raw audio.
            mMediaStreamingManager.setStreamingStateListener(this);
            mMediaStreamingManager.setStreamingSessionListener(this);
            mMediaStreamingManager.setStreamStatusCallback(this);
            mMediaStreamingManager.setAudioSourceCallback(this);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据横竖屏切换配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-encodes for the new orientation only when the manager, profile and preview view are
        // all non-null. Otherwise the rotation changes nothing in the stream.
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation; //获取屏幕方向
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mMediaStreamingManager != null && mProfile != null && mCameraPreviewSurfaceView != null) {
                mMediaStreamingManager.stopStreaming();
                // For mPosition 1 in portrait this gives 540x960; in landscape the same level uses
                // 960x540. An mPosition outside 0 to 2 keeps the previous size.
                mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT);
                if (mPosition == 0) {
                    mProfile.setPreferredVideoEncodingSize(360, 640).setAVProfile(avProfile);
                } else if (mPosition == 1) {
                    mProfile.setPreferredVideoEncodingSize(540, 960).setAVProfile(avProfile);
                } else if (mPosition == 2) {
                    mProfile.setPreferredVideoEncodingSize(720, 1280).setAVProfile(avProfile);
                }
                mMediaStreamingManager.setStreamingProfile(mProfile);
                // After the new profile is set, the manager is told that the orientation changed
                // and the preview overlay is refreshed. Streaming then restarts on a worker
                // thread.
                mMediaStreamingManager.notifyActivityOrientationChanged();
                mMediaStreamingManager.refreshOverlay(mCameraPreviewSurfaceView, true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null)
                            mMediaStreamingManager.startStreaming();
                    }
                }).start();
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) //判断是否为横屏
        {
            if (mMediaStreamingManager != null && mProfile != null && mCameraPreviewSurfaceView != null) {
                mMediaStreamingManager.stopStreaming();
                mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND);
                if (mPosition == 0) {//标清
                    mProfile.setPreferredVideoEncodingSize(640, 360).setAVProfile(avProfile);
                } else if (mPosition == 1) {//高清
                    mProfile.setPreferredVideoEncodingSize(960, 540).setAVProfile(avProfile);
                } else if (mPosition == 2) {//超高清
                    mProfile.setPreferredVideoEncodingSize(1280, 720).setAVProfile(avProfile);
                }
                mMediaStreamingManager.setStreamingProfile(mProfile);
                mMediaStreamingManager.notifyActivityOrientationChanged();
                mMediaStreamingManager.refreshOverlay(mCameraPreviewSurfaceView, true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null)
                            mMediaStreamingManager.startStreaming();
                    }
                }).start();
            }
        }
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStartCamera() {

    }

    @Override
    public void onStopCamera() {

    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        Log.e(TAG, "streamingState = " + streamingState + "extra = " + o);
        switch (streamingState) {
            case PREPARING:
                Log.e(TAG, "PREPARING");
                break;
            case READY:
                Log.e(TAG, "READY");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null)
                            mMediaStreamingManager.startStreaming();
                    }
                }).start();
                break;
            case CONNECTING:
                Log.e(TAG, "连接中");
                break;
            case STREAMING:
                Log.e(TAG, "推流中");
                break;
            case SHUTDOWN:
                Log.e(TAG, "直播中断");
                showToast("直播中断");
                break;
            case IOERROR:
                Log.e(TAG, "网络连接失败");
                mHandler.sendEmptyMessageDelayed(FINISH_DELAY_TIME, 2000);
                break;
            case OPEN_CAMERA_FAIL:
                Log.e(TAG, "摄像头打开失败");
                showToast("摄像头打开失败");
                break;
            case DISCONNECTED:
                Log.e(TAG, "已经断开连接");
                break;
            case TORCH_INFO:
                Log.e(TAG, "开启闪光灯");
                break;
        }
    }

    /**
     * 网络波动，弹出dialog
     */
    private void showDialog() {
        // Switches to the UI thread before building the popup. A countdown that reaches its end
        // closes the live session through fragment.close().
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLiveCountDownPop = new LiveCountDownPop();
                mLiveCountDownPop.initPopWindow(LiveStreamingActivity.this, false);
                mLiveCountDownPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
                mLiveCountDownPop.setOnCountDownCallback(new LiveCountDownPop.OnCountDownCallback() {
                    @Override
                    public void onCountDownFinish() {
                        if (fragment != null)
                            fragment.close();
                    }
                });
            }
        });
    }

    /**
     * 网络正常，隐藏dialog
     */
    private void dismissDialog() {
        // Cancels the countdown on the UI thread; it does nothing if showDialog never ran.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLiveCountDownPop != null) mLiveCountDownPop.cancelCountTime();
            }
        });
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        Log.i(TAG, "onRecordAudioFailedHandled");

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaStreamingManager != null)
                    mMediaStreamingManager.startStreaming();
            }
        }).start();
        return true;
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        Log.i(TAG, "onRestartStreamingHandled");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaStreamingManager != null)
                    mMediaStreamingManager.startStreaming();
            }
        }).start();
        return true;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        Log.e(TAG, "StreamStatus = " + streamStatus);
    }

    /**
     * Toasts may be requested from streaming callbacks, so the toast is posted to the UI thread
     * and skipped once the activity is finishing.
     */
    private void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    ToastUitl.showShort(text);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume and pause mirror the activity lifecycle so the manager follows the screen being
        // shown or hidden.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
        }
    }


    private class Switcher implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * 网络状态改变
     *
     * @param netWorkState
     */
    public void onNetWorkStateChange(NetWorkState netWorkState) {
        // Any state other than NONE restarts streaming and then dismisses the countdown. NONE
        // shows the countdown popup, and its expiry closes the session.
        if (!netWorkState.equals(NetWorkState.NONE)) {
            if (mMediaStreamingManager != null) {
                //网络正常时，开播
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaStreamingManager != null) {
                            mMediaStreamingManager.startStreaming();
                        }
                        // Called from the worker thread; dismissDialog posts its work to the UI
                        // thread itself.
                        dismissDialog();
                    }
                }).start();
            }
        } else {
            showDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate: notification is re-enabled and the network listener unregistered. The
        // pending delayed restart is removed before the manager is destroyed.
        super.onDestroy();
        UserManager.getInstance().setNotify(true);
        NetWorkMonitorManager.getInstance().unregister(this);
        mHandler.removeMessages(FINISH_DELAY_TIME);

        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }

        if (mLiveCountDownPop != null) mLiveCountDownPop.toNull();
    }

    /**
     * Returning false drops every touch while the countdown popup or the fragment's banned popup
     * is showing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //倒计时弹窗或禁言弹窗显示时，不分发触摸事件
        if (mLiveCountDownPop != null) {
            if (mLiveCountDownPop.isShowing()) {
                return false;
            }
        }
        if (fragment != null) {
            if (fragment.mBannedPop != null && fragment.mBannedPop.isShow()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Resets the counter on each start, so each visible period is measured and reported on its
        // own.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticker. For example, stopping 3.5 s after onStart follows runs at 0, 1, 2 and
        // 3 s, so mCount is 4 and the report is sent.
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);

        //停留超过3秒时上报浏览时长
        if (mCount > 3) {
            TrackSaveBody mTrackSaveBody = new TrackSaveBody();
            mTrackSaveBody.setModuleId(13);
            mTrackSaveBody.setBrowseDuration(mCount);
            mTrackSaveBody.setBizUnicode(liveUnicode);
            mTrackSaveBody.setTargetMemberCode(masterCode);
            trackSave(mTrackSaveBody);
        }
    }

    /**
     * Sends the report and ignores the response.
     */
    public void trackSave(TrackSaveBody mTrackSaveBody) {
        NetClient.getInstance(mContext).getNetApi()
                .trackSave(mTrackSaveBody).compose(RxUtil.bTSchedulers()).subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse mBaseEntity) {
            }

            @Override
            public void onSubscribe(Disposable mD) {

            }
        });
    }
}
