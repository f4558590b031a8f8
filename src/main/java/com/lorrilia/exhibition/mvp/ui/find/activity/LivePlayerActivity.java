/*
 * Plays a live or on-demand stream in a PLVideoView, while a LiveAudienceFragment overlay in the
 * fl_fragment container handles the audience interface. initView first reads the router extra.
 * initPlayer then configures and starts playback, initDialogGoods builds a bottom sheet, and
 * initFragement attaches the overlay; liveUnicode and roomId must be set before initFragement runs
 * because it copies them into the fragment arguments. Between onStart and onStop a one-second
 * counter measures viewing time, and onStop reports it when it exceeds 3. Player errors and
 * regained connectivity call getLiveDetail, whose result can open an end-of-live dialog, while
 * failures open a shared retry dialog.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.livechat.LiveAudienceFragment;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LivePlayerContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.LivePlayerPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.GoodsAdapter;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.networkState.NetWorkMonitorManager;
import com.lorrilia.exhibition.networkState.NetWorkState;
import com.lorrilia.exhibition.qiniuyun.player.utils.Config;
import com.lorrilia.exhibition.router.RouterLivePlayer;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.NetworkUtils;
import com.lorrilia.exhibition.widget.dialog.LiveEndDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnLiveListener so the overlay fragment can call back into the activity; the presenter
 * is injected through getActivityComponent in initInject.
 */
public class LivePlayerActivity extends BaseActivity<LivePlayerPresenter>
        implements LivePlayerContract.View, LiveAudienceFragment.OnLiveListener {
    @BindView(R.id.PLVideoView)
    PLVideoView mVideoView;
    @BindView(R.id.LoadingView)
    LinearLayout loadingView;

    @BindView(R.id.fl_fragment)
    FrameLayout frameLayout;
    @BindView(R.id.iv_show)
    ImageView ivShow;

    private String videoPath;
    /**
     * Passed unchanged to setDisplayAspectRatio in initPlayer; nothing in the class changes it.
     */
    private int mDisplayAspectRatio = 1;
    /**
     * True only when the router's liveStreaming value is exactly 1; any other value, including the
     * default 0 when no router extra exists, takes the on-demand path.
     */
    private boolean mIsLiveStreaming;
    private int liveStreaming;
    /**
     * Created with no Looper argument on the thread that builds the activity, so mCounter runs on
     * the main thread and mCount needs no locking.
     */
    private Handler mHander = new Handler();
    /**
     * Seconds counted by mCounter; reset to 0 in each onStart, so a report covers only the latest
     * visible stretch.
     */
    private int mCount = 0;
    Dialog dialogGoods;
    /**
     * Replaced by a fresh instance on every initFragement call; the back key and touch dispatch
     * read whichever instance is current.
     */
    private LiveAudienceFragment fragment;
    public static void open(Context context, String unicode, int status) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomOrientation(true);
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        NetWorkMonitorManager.getInstance().register(this);
        // Set back to true in onDestroy, so notifications stay off only while this screen exists.
        UserManager.getInstance().setNotify(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_player;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Hawk returns the default false when "open_danmu" was never stored, so the toggle button
        // is hidden by default; INVISIBLE keeps its layout space.
        if (Hawk.get("open_danmu", false)) {
            if (ivShow != null) {
                ivShow.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivShow != null) {
                ivShow.setVisibility(View.INVISIBLE);
            }
        }

        // With no router extra, roomId and liveUnicode stay null and the fragment receives null
        // arguments.
        RouterLivePlayer router = getExtra(RouterLivePlayer.class);
        if(router!=null){
            roomId=router.getRoomId();
            liveUnicode=router.getUnicode();
        }
        // initFragement must come after the router read above, since it copies liveUnicode and
        // roomId into the fragment.
        initPlayer();
        initDialogGoods();
        initFragement();
    }

    /**
     * Each call builds a new fragment, and replace() swaps it into fl_fragment under the tag
     * "live_audience", removing the earlier one; it runs from initView, the rotate button and
     * onConfigurationChanged. commit() is asynchronous, so the new fragment is not yet attached
     * when this method returns.
     */
    public void initFragement() {
        fragment = (LiveAudienceFragment) getSupportFragmentManager()
                .findFragmentByTag("live_audience");
        fragment = new LiveAudienceFragment();
        Bundle extras = new Bundle();
        extras.putString("liveUnicode", liveUnicode);
        extras.putString("roomId",roomId);
        fragment.setArguments(extras);
        // Routes onLiveOngoing and onLiveClosed to this activity.
        fragment.setOnLiveListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "live_audience").commit();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    /**
     * 房间唯一标志码
     */
    private String liveUnicode;
    /**
     * Handed only to the fragment arguments.
     */
    private String roomId;
    /**
     * Read from the same router getUnicode() as liveUnicode, so the two hold the same value; used
     * as the business code in the viewing-time report.
     */
    private String unicode;
    /**
     * Reads the stream URL and live flag from the router, builds AVOptions from them and from
     * intent extras, then sets the path and starts playback.
     */
    private void initPlayer() {
        RouterLivePlayer router= getExtra(RouterLivePlayer.class);
        if(router!=null){
            videoPath=router.getRtmpUrl();
            liveStreaming=router.getLiveStreaming();
            unicode=router.getUnicode();
        }
        // For example, liveStreaming 0 makes this false, which enables the optional cache
        // directory and start position below; 1 disables both.
        mIsLiveStreaming = liveStreaming==1;
        mVideoView.setBufferingIndicator(loadingView);
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10000);
        int codec = 0;
        options.setInteger("mediacodec", codec);
        // 1 -> live streaming; 0 -> video on demand
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);
        options.setInteger("log-level", getIntent().getBooleanExtra("disable-log", false) ? 5 : 0);

        boolean cache = getIntent().getBooleanExtra("cache", false);

        // A cache directory is set only for on-demand playback with the "cache" extra true.
        if (!mIsLiveStreaming && cache) {
            options.setString("cache-dir", Config.DEFAULT_CACHE_DIR);
        }
        boolean vcallback = getIntent().getBooleanExtra("video-data-callback", false);
        if (vcallback) {
            options.setInteger("video-data-callback", 1);
        }
        boolean acallback = getIntent().getBooleanExtra("audio-data-callback", false);
        if (acallback) {
            options.setInteger("audio-data-callback", 1);
        }

        if (!mIsLiveStreaming) {
            // The "start-pos" extra is multiplied by 1000, so 30 is passed as 30000; live streams
            // skip this option.
            options.setInteger("start-position", getIntent().getIntExtra("start-pos", 0) * 1000);
        }

        // Options are applied before setVideoPath and start so the stream is opened with them.
        mVideoView.setAVOptions(options);
        // Set some listeners
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnErrorListener(mOnErrorListener);

        mVideoView.setDisplayAspectRatio(mDisplayAspectRatio);
        mVideoView.setVideoPath(videoPath);
        mVideoView.start();

    }

    /**
     * Builds the goods bottom sheet once and keeps it in dialogGoods; nothing here shows it.
     */
    private void initDialogGoods() {
        dialogGoods = new Dialog(mContext, R.style.SheetDialog);
        View root = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_goods, null, false);
        dialogGoods.setCancelable(false);
        dialogGoods.setCanceledOnTouchOutside(true);

        dialogGoods.setContentView(root);

        Window dialogWindow = dialogGoods.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Uses the full screen width in pixels and a fixed height of 397 dp converted to pixels
        // for this display.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = DensityUtils.dp2px(mContext, 397);
        dialogWindow.setAttributes(lp);

        //初始化
        RecyclerView rvGoods = root.findViewById(R.id.rv_goods);
        // Four empty strings give GoodsAdapter four items to bind.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        GoodsAdapter adapter = new GoodsAdapter(mContext, R.layout.list_item_goods, list);
        rvGoods.setAdapter(adapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The view is null after onDestroy or after the live-end finish button, so lifecycle
        // callbacks check before use.
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mCount = 0;
        // Posting without delay makes the first run count 1 at once and each later run count a
        // second after that. Leaving after 3.5 s gives 4 and a report; leaving after 2.5 s gives 3
        // and none.
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Removed before the check, so mCount no longer changes while it is read.
        mHander.removeCallbacks(mCounter);
        if (mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(13);
            body.setBrowseDuration(mCount);
            body.setBizUnicode(unicode);
            // masterCode is set only when updateDetail saw status 2, so otherwise this is null.
            body.setTargetMemberCode(masterCode);
            trackSave(body);
        }
    }

    /**
     * Reposts itself every 1000 ms until onStop removes it.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };


    /**
     * 浏览时间上报
     */
    public void trackSave(TrackSaveBody body) {
        // The response is ignored; onNext and onSubscribe are empty, so this subscription is not
        // kept in mDetailDisposables and is not disposed in onDestroy.
        NetClient.getInstance(mContext)
                .getNetApi()
                .trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Restores notifications and unregisters from network monitoring before releasing the
        // player.
        super.onDestroy();
        UserManager.getInstance().setNotify(true);
        NetWorkMonitorManager.getInstance().unregister(this);
        // clear() disposes pending detail requests, so a late response cannot reach updateDetail
        // and open a dialog on a destroyed activity.
        mDetailDisposables.clear();
        if (mVideoView != null) {
            // pause then stopPlayback releases the player; nulling the field makes onResume,
            // onPause and the finish button skip it.
            mVideoView.pause();
            mVideoView.stopPlayback(); // 将不再使用的 PLMediaPlayer 资源释放
            mVideoView = null;
        }

    }

    /**
     * Both fragment callbacks only log.
     */
    @Override
    public void onLiveOngoing() {
        Log.e("", "");
    }

    @Override
    public void onLiveClosed() {
        Log.e("", "");
    }

    private String masterCode;

    /**
     * Acts only when status is 2; any other status leaves the screen unchanged. runOnUiThread lets
     * the dialog be built whichever thread delivers the entity.
     */
    @Override
    public void updateDetail(ExhibitionDetailEntity exhibitionDetailEntity) {
        if(exhibitionDetailEntity.getStatus()==2){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stored in the field so both onBackHomeOnclick and the onStop report can use
                    // it.
                    masterCode = exhibitionDetailEntity.getMasterCode();
                    final String companyLogo = exhibitionDetailEntity.getCompanyLogo();
                    final String companyName = exhibitionDetailEntity.getCompanyName();
                    LiveEndDialog dialog = new LiveEndDialog(mContext, companyLogo, companyName);
                    dialog.setTvEndTip(getString(R.string.zhiboyujieshu));
                    dialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
                        @Override
                        public void onBackHomeOnclick() {
                            Bundle extras = new Bundle();
                            // Opens CloudSystemMainActivity with masterCode as "memberCode"
                            // without finishing this activity.
                            extras.putString("memberCode", masterCode);
                            ((SimpleActivity) mContext).startActivity(extras, CloudSystemMainActivity.class);
                        }

                        @Override
                        public void onFinishOnclick() {
                            // Releases the player as onDestroy does; onDestroy then finds it null
                            // and skips that step.
                            if (mVideoView != null) {
                                mVideoView.pause();
                                mVideoView.stopPlayback(); // 将不再使用的 PLMediaPlayer 资源释放
                                mVideoView = null;
                            }
                            finish();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    /**
     * Only logs; no case changes player or screen state.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 701:
                    break;
                case 702:
                    break;
                case 3:
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 340:
                    break;
                case 20001:
                case 20002:
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 30008:
                    Log.i(TAG, "State paused");
                    break;
                case 30009:
                    Log.i(TAG, "State released");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * -3 logs and returns false, and -4 returns true with no reload. Any other code, e.g. -2,
     * reloads the live detail and returns true.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    Log.e(TAG, "IO Error!");
                    return false;
                case -4:
                    return true;
                default:
                    break;
            }
            // Any other error: reload the live detail
            getLiveDetail();
            return true;
        }
    };


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event returns true, so default back handling never finishes the activity;
        // leaving goes through the fragment's showDialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //监控/拦截/屏蔽返回键
            if(fragment!=null){
                fragment.showDialog();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    //封装后，获取网络状态
    public void onNetWorkStateChange(NetWorkState netWorkState){
        // Any state other than NONE hides the retry dialog and refetches the detail; NONE shows
        // the retry dialog.
        if(!netWorkState.equals(NetWorkState.NONE)){
            Log.e("","");
            dismissDialog();
            getLiveDetail();
        }else{
            showDiolog();
        }

    }

    /**
     * Does nothing while offline. Otherwise it fetches by liveUnicode, keeps the subscription in
     * mDetailDisposables, passes a non-null entity to updateDetail and shows the retry dialog on
     * error.
     */
    private void getLiveDetail() {
        if (NetworkUtils.isNetworkConnected(this)) {
            NetClient.getInstance(this)
                    .getNetApi()
                    .getExhibitionDetail(liveUnicode)
                    .compose(RxUtil.aTSchedulers())
                    .subscribe(new MyObserver<ExhibitionDetailEntity>(this) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDetailDisposables.add(d);
                        }

                        @Override
                        public void onNext(ExhibitionDetailEntity exhibitionDetailEntity) {
                            if (exhibitionDetailEntity != null) {
                                updateDetail(exhibitionDetailEntity);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("", "");
                            showDiolog();
                        }
                    });
        }
    }

    /**
     * Does nothing if the retry dialog was never created.
     */
    private void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (twoBtnDialog != null) {
                    twoBtnDialog.dismiss();
                }
            }
        });
    }

    /**
     * Creates the retry dialog on first use and reuses it afterwards; its confirm button calls
     * getLiveDetail again, so one instance serves every failure.
     */
    private void showDiolog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (twoBtnDialog == null) {
                    twoBtnDialog = new TwoBtnDialog(mContext);
                    twoBtnDialog.setTextTitle("提示");
                    twoBtnDialog.setTextContent("加载失败，请重试");
                    twoBtnDialog.setBtnConfirm("重新加载");
                    twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                        @Override
                        public void onConfirmOnClick() {
                            getLiveDetail();
                        }
                    });
                }
                twoBtnDialog.show();
            }
        });

    }

    private TwoBtnDialog twoBtnDialog;

    /**
     * Holds detail-request subscriptions until onDestroy clears them; clear() leaves the container
     * usable.
     */
    private final CompositeDisposable mDetailDisposables = new CompositeDisposable();

    /**
     * While the fragment's mBannedPop is shown, returning false swallows every touch, so no view
     * in the activity receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (fragment!=null&&fragment.mBannedPop!=null&&fragment.mBannedPop.isShow()) {
            return false;
        }else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * iv_show flips the overlay container between VISIBLE and INVISIBLE.
     */
    @OnClick({R.id.iv_show, R.id.iv_rotating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show:
                if (frameLayout != null) {
                    if (frameLayout.getVisibility() == View.VISIBLE) {
                        frameLayout.setVisibility(View.INVISIBLE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_rotating:

                //0:竖屏 1：横屏
                //横屏的时候改成竖屏，竖屏的时候改成横屏
                WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                // ROTATION_0 requests landscape and ROTATION_90 requests portrait. ROTATION_180
                // and ROTATION_270 change nothing, though the fragment is still rebuilt.
                int orientation = wm.getDefaultDisplay().getRotation();
                getSupportFragmentManager().beginTransaction().remove(fragment);
                // initFragement's replace() swaps in a new overlay fragment.
                initFragement();
                if (orientation == Surface.ROTATION_0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == Surface.ROTATION_90) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change delivered here rebuilds the overlay through initFragement.
        initFragement();
        int ot = newConfig.orientation;
        Configuration configuration = getResources().getConfiguration();
        if (ot == Configuration.ORIENTATION_PORTRAIT) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        }
    }
}
