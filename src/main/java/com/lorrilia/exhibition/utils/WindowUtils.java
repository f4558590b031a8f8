/*
 * Runs a floating bottom bar and a Qiniu RTC session for one shared-screen room, all held in
 * static state. initWindowQNRTC stores the context, room code, token and member code, builds the
 * overlay, and creates the engine with a screen video track and an audio track. joinRoom must
 * follow it, and show attaches the bar. The engine callbacks then drive the session: on connect
 * the tracks are published, remote joins and leaves are reported to the server and announced in
 * the bar, and getAllUser repaints the member list. walkQuit, from the close button, tears
 * everything down, so a new session needs a fresh initWindowQNRTC.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qiniu.droid.rtc.QNCaptureVideoCallback;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MemberInfoBean;
import com.lorrilia.exhibition.mvp.entity.MyRecordsBean;
import com.lorrilia.exhibition.mvp.entity.WalkUserEntity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.adapter.QnRTCUserAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.qiniuyun.qnrtc.Config;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.VideoFrame;

public class WindowUtils {

    /**
     * The window manager, layout params and bar view are created lazily by initWindow and nulled
     * by walkQuit; show only attaches when all three exist.
     */
    private static WindowManager mWindowManager;
    private static WindowManager.LayoutParams params;
    private static View mView;
    /**
     * Used for inflation, strings and network calls; the close button and item-tap requests cast
     * it to IBaseView, so it must implement that interface.
     */
    private static Context mContext;
    private static TextView tvUserNum;
    private static TextView tvMessage;
    /**
     * Room credentials from initWindowQNRTC; walkQuit sets the room code to null, and the request
     * methods test that value before calling the server.
     */
    private static String mRoomToken;
    private static String mRoomCode;
    private static String mBizUnicode;
    /**
     * Track lists saved per member in onSubscribed; null until the first subscription and reset by
     * walkQuit; getAllUser copies them onto fresh server records.
     */
    private static ArrayList<MyRecordsBean> myRecordsBeans;
    /**
     * The bar's widgets and adapter are captured in setUpView so that later callbacks can update
     * the bar.
     */
    private static QnRTCUserAdapter mQnRTCUserAdapter;
    private static ImageView ivAdd;
    private static final String LOG_TAG = "WindowUtils";

    /* Semaphore to serialize stopCapture() and a subsequent startCapture() */
    private static Semaphore mCaptureStoppedSem = new Semaphore(1);
    /**
     * One engine per session, created in initQNRTC and destroyed and nulled in walkQuit; every
     * caller checks it for null first.
     */
    public static QNRTCEngine mEngine;
    private static QNTrackInfo localVideoTrack;
    private static QNTrackInfo localAudioTrack;
    private static int mSerialNum;
    private static final int BITRATE_FOR_SCREEN_VIDEO = 1500 * 1000;

    /**
     * Fields are assigned before initWindow and initQNRTC because both read mContext; neither
     * joins the room, so the caller must call joinRoom afterwards.
     */
    public static void initWindowQNRTC(Context mContext, String mRoomCode, String mRoomToken, String mBizUnicode) {
        WindowUtils.mContext = mContext;
        WindowUtils.mRoomCode = mRoomCode;
        WindowUtils.mRoomToken = mRoomToken;
        WindowUtils.mBizUnicode = mBizUnicode;
        initWindow();
        initQNRTC();
    }

    /**
     * Without a context it returns silently and creates no engine, so a later joinRoom does
     * nothing either.
     */
    public static void initQNRTC() {
        if (null == mContext) {
            return;
        }

        ScreenUtils.getScreenWidth(mContext);
        int catureWidth;
        ScreenUtils.getScreenHeight(mContext);
        int catureHeight;
        // Capture size comes from row 3 of Config.DEFAULT_RESOLUTION, with column 1 as width and
        // column 0 as height, and the frame rate from the same index of DEFAULT_FPS.
        catureWidth = Config.DEFAULT_RESOLUTION[3][1];
        catureHeight = Config.DEFAULT_RESOLUTION[3][0];
        int fps = Config.DEFAULT_FPS[3];

        QNVideoFormat videoFormat = new QNVideoFormat(catureWidth, catureHeight, fps);

        QNRTCSetting setting = new QNRTCSetting();
        // Software encoding, screen capture and internal audio are enabled; the same format is
        // used for both encoding and preview.
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(false)
                .setMaintainResolution(false)
                .setVideoBitrate(Config.DEFAULT_BITRATE[0])
                .setLowAudioSampleRateEnabled(true)
                .setAEC3Enabled(true)
                .setVideoEncodeFormat(videoFormat)
                .setVideoPreviewFormat(videoFormat)
                .setAudioEnabled(true)
                .setExternalAudioInputEnabled(false)
                .setScreenCaptureEnabled(true);

        // The engine is created only when none exists, so a repeated call keeps the first engine
        // and its settings but still rebuilds both track infos below.
        if (mEngine == null) {
            mEngine = QNRTCEngine.createEngine(mContext.getApplicationContext(), setting, mQNRTCEngineEventListener);
        }

        // The video track takes the screen as its source, not the camera; both tracks are marked
        // master and published together once the room connects.
        localVideoTrack = mEngine.createTrackInfoBuilder().setVideoPreviewFormat(videoFormat)
                .setSourceType(QNSourceType.VIDEO_SCREEN)
                .setMaster(true)
                .create();

        localAudioTrack = mEngine.createTrackInfoBuilder().setSourceType(QNSourceType.AUDIO).setMaster(true).create();

        mEngine.setCaptureVideoCallBack(new QNCaptureVideoCallback() {
            @Override
            public void onCaptureStarted() {

            }

            @Override
            public void onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long timestamp) {

            }

            @Override
            public void onCaptureStopped() {
                // Draining before release always leaves exactly one permit, so repeated stop
                // callbacks cannot pile up permits for later capture starts.
                mCaptureStoppedSem.drainPermits();
                mCaptureStoppedSem.release();
            }

            @Override
            public void onRenderingFrame(VideoFrame.TextureBuffer texture, long timestampNs) {

            }

        });
    }

    /**
     * Each object is created only if absent, but the params are always rewritten, so calling this
     * again resets the position and flags.
     */
    private static void initWindow() {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }

        if (mView == null) {
            mView = setUpView();
        }

        if (params == null) {
            params = new WindowManager.LayoutParams();
        }

        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_SYSTEM_ALERT. Both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Not focusable, so keys and the back button still reach the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Full width, pinned to the bottom and lifted 55 dp above it.
        params.y = ScreenUtils.dip2px(mContext, 55);
    }

    /**
     * Stays silent when there is no engine or token; after walkQuit the token is empty, so this
     * does nothing. The connection outcome arrives in onRoomStateChanged.
     */
    public static void joinRoom() {
        if (null == mEngine) {
            return;
        }

        if (TextUtils.isEmpty(mRoomToken)) {
            return;
        }

        mEngine.joinRoom(mRoomToken);

    }

    public static void show() {
        if (mWindowManager == null || mView == null || params == null) {
            return;
        }
        try {
            // addView throws if the view is already attached; the catch turns a second show into a
            // logged no-op.
            mWindowManager.addView(mView, params);
        } catch (Exception e) {
            Log.e("",e.getMessage());
        }

    }

    public static void hide() {
        if (mWindowManager == null || mView == null) return;

        try {
            // removeView throws when the view is not attached, so a second hide is swallowed here.
            mWindowManager.removeView(mView);
        } catch (Exception e) {
            return;
        }
    }

    private static void startCaptureAfterAcquire() {
        boolean acquired = false;
        try {
            acquired = mCaptureStoppedSem.tryAcquire(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (acquired && null != mEngine) {
            mEngine.startCapture();
        }
    }

    /**
     * Inflates the bar and wires the close button to walkQuit and the add button to walkAdd.
     * Member avatars sit in a horizontal list whose taps toggle listening to that member.
     */
    private static View setUpView() {
        View view = View.inflate(mContext, R.layout.window_walk, null);
        tvMessage = view.findViewById(R.id.tv_message);
        tvUserNum = view.findViewById(R.id.tv_user_num);
        TextView tvClose = view.findViewById(R.id.tv_close);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walkQuit();
            }
        });

        ivAdd = view.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walkAdd();
            }
        });

        RecyclerView rvUser = view.findViewById(R.id.rv_user);
        rvUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mQnRTCUserAdapter = new QnRTCUserAdapter();
        rvUser.setAdapter(mQnRTCUserAdapter);

        mQnRTCUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WalkUserEntity.RecordsBean recordsBean = (WalkUserEntity.RecordsBean) adapter.getItem(position);

                List<QNTrackInfo> list = recordsBean.getList();
                int masterFlag = recordsBean.getMasterFlag();
                // Rows with masterFlag 1 ignore taps. For other rows, isMuted 0 unsubscribes the
                // saved tracks and asks the server for mute value 1, and any other value
                // subscribes and asks for 0.
                if (1 != masterFlag) {
                    int isMuted = recordsBean.getIsMuted();
                    if (0 == isMuted) {
                        // The list is null until onSubscribed has saved tracks for this member and
                        // getAllUser has attached them; in that case only the server request is
                        // made.
                        if (null != mEngine && list != null) {
                            mEngine.unSubscribeTracks(list);
                        }
                    } else {
                        if (null != mEngine && list != null) {
                            mEngine.subscribeTracks(list);
                        }
                    }

                    NetClient.getInstance(mContext)
                            .getNetApi()
                            .mute(mRoomCode, recordsBean.getMemunicode(), isMuted == 0 ? 1 : 0)
                            .compose(RxUtil.bTSchedulers())
                            .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                            .subscribe(new MyObserver<BaseResponse>(mContext) {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseResponse baseResponse) {
                                    // The refreshed records carry the new isMuted value, so the
                                    // next tap goes the other way.
                                    getAllUser();
                                }
                            });

                }
            }
        });

        return view;
    }

    /**
     * Posts "share2" when MainActivity is in the foreground and "share" otherwise. Both events
     * carry the room and member codes, and their subscribers act on them.
     */
    private static void walkAdd() {
        boolean foreground = ActivityUtils.isForeground(mContext, MainActivity.class.getName());
        if (foreground) {
            MessageEventEntity messageEventEntity = new MessageEventEntity("share2");
            messageEventEntity.setRoomCode(mRoomCode);
            messageEventEntity.setMemberCode(mBizUnicode);
            EventBus.getDefault().post(messageEventEntity);
        } else {
            MessageEventEntity messageEventEntity = new MessageEventEntity("share");
            messageEventEntity.setRoomCode(mRoomCode);
            messageEventEntity.setMemberCode(mBizUnicode);
            EventBus.getDefault().post(messageEventEntity);
        }

    }

    /**
     * The server request is fire-and-forget: local teardown starts at once and does not wait for
     * the response.
     */
    private static void walkQuit() {
        if (null == mRoomCode) {
            return;
        }

        NetClient.getInstance(mContext)
                .getNetApi()
                .walkQuit(mRoomCode)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });

        // hide must run before mView is nulled below, or the bar would stay attached with no
        // reference left to remove it.
        hide();
        if (null != mEngine) {
            // Leave, unpublish, then destroy; the engine is nulled so that initQNRTC creates a new
            // one next time.
            mEngine.leaveRoom();
            mEngine.unPublishTracks(Arrays.asList(localVideoTrack, localAudioTrack));
            mEngine.destroy();
            mEngine = null;
        }
        if (null != mWindowManager) {
            mWindowManager = null;
        }
        if (null != mView) {
            mView = null;
        }
        if (null != params) {
            params = null;
        }
        if (null != mContext) {
            mContext = null;
        }
        // The token and member code become empty strings; the room code becomes null, so later
        // calls stop at their null checks.
        mRoomToken = "";
        mRoomCode = null;
        mBizUnicode = "";
        myRecordsBeans = null;

    }

    /**
     * Reloads the room's members from the server and rebuilds the bar from them: the count text,
     * the saved track lists and the add button.
     */
    private static void getAllUser() {
        if (null == mRoomCode) {
            return;
        }
        NetClient.getInstance(mContext)
                .getNetApi()
                .walkUsers(mRoomCode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<WalkUserEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WalkUserEntity walkUserEntity) {
                        List<WalkUserEntity.RecordsBean> records = walkUserEntity.getRecords();
                        if (null != tvUserNum) {
                            SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
                            // The count is drawn in the common red color between two string
                            // resources; a null record list shows 0.
                            tvUserNum.setText(builder.append(mContext.getString(R.string.dangqianyou))
                                    .append((null != records ? records.size() : 0) + "")
                                    .setForegroundColor(mContext.getResources().getColor(R.color.common_red))
                                    .append(mContext.getString(R.string.liugekehu))
                                    .create());
                        }

                        if (null != records && records.size() > 0) {
                            for (int i = 0; i < records.size(); i++) {
                                WalkUserEntity.RecordsBean recordsBean = records.get(i);
                                String memunicode = recordsBean.getMemunicode();
                                if (null != myRecordsBeans && myRecordsBeans.size() > 0) {
                                    // Every saved entry is checked, so if a member was subscribed
                                    // twice the last matching entry, which holds the newest
                                    // tracks, wins.
                                    for (int j = 0; j < myRecordsBeans.size(); j++) {
                                        MyRecordsBean myRecordsBean = myRecordsBeans.get(j);
                                        String memberUnicode = myRecordsBean.getMemberUnicode();
                                        List<QNTrackInfo> list = myRecordsBean.getList();
                                        if (memunicode.equals(memberUnicode)) {
                                            recordsBean.setList(list);
                                        }

                                    }
                                }

                            }
                        }

                        if (null != mQnRTCUserAdapter) {
                            mQnRTCUserAdapter.setNewData(records);
                        }

                        // The add button hides only above six members: seven records gives GONE,
                        // six gives VISIBLE.
                        if (null != ivAdd) {
                            if (null != records && records.size() > 6) {
                                ivAdd.setVisibility(View.GONE);
                            } else {
                                ivAdd.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    /**
     * Looks up the member's name by code and flashes a left or joined message using the first
     * result. Any other type leaves the old text but still shows the message.
     */
    private static void getMsgFrom(String fromCode, String type) {
        if (null == mContext) {
            return;
        }
        NetClient
                .getInstance(mContext)
                .getNetApi()
                .getMemberInfoBycode(fromCode)
                .compose(RxUtil.aListTSchedulers())
                .subscribe(new MyObserver<List<MemberInfoBean>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MemberInfoBean> memberInfoBeans) {
                        if (null != memberInfoBeans && memberInfoBeans.size() > 0) {
                            MemberInfoBean memberInfoBean = memberInfoBeans.get(0);
                            if (null != memberInfoBean) {
                                String userName = memberInfoBean.getUserName();
                                if (null != tvMessage) {
                                    tvMessage.setVisibility(View.VISIBLE);
                                    if (type.equals("onRemoteUserLeft")) {
                                        tvMessage.setText(userName + mContext.getString(R.string.likaifangjian));
                                    } else if (type.equals("onRemoteUserJoined")) {
                                        tvMessage.setText(userName + mContext.getString(R.string.jiarufangjian));
                                    }
                                    // The message hides itself after 2000 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvMessage.setVisibility(View.GONE);
                                        }
                                    }, 2000);

                                }

                            }
                        }
                    }
                });
    }

    /**
     * Reports a remote member's departure to the server, then refreshes the list from the server's
     * updated state.
     */
    private static void leave(String memberCode) {
        if (null == mRoomCode) {
            return;
        }

        NetClient.getInstance(mContext)
                .getNetApi()
                .walkLeave(mRoomCode, memberCode)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getAllUser();
                    }
                });

    }

    /**
     * Reports a remote member's arrival to the server, then refreshes the list.
     */
    private static void join(String memberCode) {
        if (null == mRoomCode) {
            return;
        }

        NetClient.getInstance(mContext)
                .getNetApi()
                .walkJoin(mRoomCode, memberCode)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getAllUser();
                    }
                });
    }

    /**
     * Engine events that drive the session; most events only log or do nothing.
     */
    static QNRTCEngineEventListener mQNRTCEngineEventListener = new QNRTCEngineEventListener() {
        @Override
        public void onCreateForwardJobSuccess(String job) {

        }

        @Override
        public void onCreateMergeJobSuccess(String job) {

        }

        @Override
        public void onStatisticsUpdated(QNStatisticsReport report) {

        }

        @Override
        public void onRemoteStatisticsUpdated(List<QNStatisticsReport> report) {

        }

        @Override
        public void onAudioRouteChanged(QNAudioDevice device) {
            Log.e("连麦", "onAudioRouteChanged" + device.name());
        }

        @Override
        public void onRoomStateChanged(QNRoomState state) {
            switch (state) {
                // Local tracks are published only once the room reports CONNECTED; the case then
                // falls through to the default break.
                case CONNECTED:
                    Log.e("连麦", "onRoomStateChanged");
                    if (null != mEngine && null != localVideoTrack && null != localAudioTrack) {
                        mEngine.publishTracks(Arrays.asList(localVideoTrack, localAudioTrack));
                    }
                default:
                    break;
            }
        }

        @Override
        public void onRoomLeft() {
            Log.e("连麦", "onRoomLeft()");
            getAllUser();
        }

        @Override
        public void onRemoteUserLeft(String memberCode) {
            Log.e("连麦", "onRemoteUserLeft()" + memberCode);
            // Both the server update and the name lookup run independently, so the message may
            // appear before or after the list refreshes.
            leave(memberCode);
            getMsgFrom(memberCode, "onRemoteUserLeft");

        }

        @Override
        public void onRemoteUserJoined(String memberCode, String userId) {
            Log.e("连麦", "onRemoteUserJoined()" + memberCode + ".." + userId);
            join(memberCode);
            getMsgFrom(memberCode, "onRemoteUserJoined");

        }

        @Override
        public void onRemoteUserReconnecting(String memberCode) {
            Log.e("连麦", "onRemoteUserReconnecting()" + memberCode);
        }

        @Override
        public void onRemoteUserReconnected(String memberCode) {
            Log.e("连麦", "onRemoteUserReconnected()" + memberCode);
        }

        @Override
        public void onLocalPublished(List<QNTrackInfo> list) {
            Log.e("连麦", "onLocalPublished");
            getAllUser();
        }

        @Override
        public void onRemotePublished(String memberCode, List<QNTrackInfo> list) {
            //开启的音视频
            Log.e("连麦", "onRemotePublished" + memberCode);

        }

        @Override
        public void onRemoteUnpublished(String memberCode, List<QNTrackInfo> list) {
            //关闭的音视频
            Log.e("连麦", "onRemoteUnpublished" + memberCode);
        }

        @Override
        public void onRemoteUserMuted(String s1, List<QNTrackInfo> list) {

            Log.e("连麦", "onRemoteUserMuted" + s1);
        }

        @Override
        public void onSubscribed(String memberCode, List<QNTrackInfo> list) {
            Log.e("连麦", "onSubscribed" + memberCode);
            if (null != mQnRTCUserAdapter) {
                // Adapter rows come from the last getAllUser; a member not yet among them gets no
                // saved entry, so its tracks cannot be attached to a row.
                List<WalkUserEntity.RecordsBean> data = mQnRTCUserAdapter.getData();

                // The saved list is kept across calls, so it holds tracks for every subscribed
                // member.
                if (null == myRecordsBeans) {
                    myRecordsBeans = new ArrayList<>();
                }

                if (null != data && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        WalkUserEntity.RecordsBean recordsBean = data.get(i);
                        String memunicode = recordsBean.getMemunicode();
                        if (memberCode.equals(memunicode)) {
                            MyRecordsBean myRecordsBean = new MyRecordsBean();
                            myRecordsBean.setMemberUnicode(memberCode);
                            myRecordsBean.setList(list);
                            myRecordsBeans.add(myRecordsBean);
                        }
                    }
                }

                // The refresh runs even when no row matched, and attaches the newly saved list to
                // the matching record.
                getAllUser();
            }

        }

        @Override
        public void onSubscribedProfileChanged(String memberCode, List<QNTrackInfo> list) {

        }

        @Override
        public void onMessageReceived(QNCustomMessage message) {

        }

        @Override
        public void onError(int code, String errorMessage) {
            Log.e("连麦", "onErrorerrorCode:" + code + " description:" + errorMessage);
        }

        @Override
        public void onKickedOut(String userId) {

        }
    };
}
