/*
 * Runs the broadcaster's side of a live stream screen: a five-to-one countdown, chat room login
 * and join, a goods list, a viewer counter, and the end-of-live and ban flows. initView starts
 * three things: a poll of the live detail every 3 seconds until an entity arrives, the chat client
 * login, and a user-info check every 5 seconds after a 10-second delay. These timers and the
 * countdown all go through one Handler, and onDestroyView cancels the polls. A successful login
 * leads to joinChatRoom, which starts the camera through OnCameraListener and fetches the room's
 * member count. updateList fills the header, starts the live timer and plans a random schedule of
 * virtual joins, each of which raises the shown viewer number above the real member count.
 */
package com.lorrilia.exhibition.livechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.event.LiveInfoEvent;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.livechat.custommessage.OnMsgCallBack;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.mvp.model.InLiveGoodModel;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.netBody.SimulationBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.RouterLiveStreaming;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.LogUtil;
import com.lorrilia.exhibition.utils.NetworkUtils;
import com.lorrilia.exhibition.utils.NumberUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.AddGoodsDialog;
import com.lorrilia.exhibition.widget.dialog.LiveEndDialog;
import com.lorrilia.exhibition.widget.dialog.SeeLiveGoodsDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;
import com.lorrilia.exhibition.widget.popwindow.BannedPop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses inherited fields such as messageView, presenter, chatroomId, chatroom, usernameView and
 * liveType, and overrides hooks from LiveBaseFragment.
 */
public class LiveAnchorFragment extends LiveBaseFragment {
    /**
     * Value the countdown thread puts in Message.what; handleMessage ignores any other value.
     */
    public static final int MSG_UPDATE_COUNTDOWN = 1;
    /**
     * The countdown thread sends 5, 4, 3, 2, 1. It starts at COUNTDOWN_START_INDEX, decrements
     * after each send, sleeps COUNTDOWN_DELAY milliseconds, and stops once the count drops below
     * COUNTDOWN_END_INDEX.
     */
    public static final int COUNTDOWN_START_INDEX = 5;
    public static final int COUNTDOWN_END_INDEX = 1;
    public static final int COUNTDOWN_DELAY = 1000;

    // 倒计时
    protected boolean isShutDownCountdown = false;
    /**
     * Detail-polling task built in getListDetail. getLiveDetail's callback removes it from the
     * handler once a non-null entity arrives, and onDestroyView removes it as well.
     */
    private Runnable runnable;

    @BindView(R.id.iv_mine)
    RoundImageView ivMine;
    @BindView(R.id.tv_room_id)
    TextView tvRoomId;
    @BindView(R.id.tv_liveing_time)
    Chronometer tvLiveingTime;
    @BindView(R.id.tv_live_number)
    TextView tvLiveNumber;
    @BindView(R.id.iv_change_camera)
    ImageView ivChangeCamera;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.view_bottom_bar)
    View bottomBar;
    @BindView(R.id.countdown_view)
    TextView countdownView;
    @BindView(R.id.iv_change_clarity)
    ImageView ivChangeClarity;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.iv_heart)
    ImageView ivire;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.connst_ui)
    public ConstraintLayout grouUi;
    @BindView(R.id.comment_image)
    RelativeLayout commentImage;
    TextView tvPoint;

    /**
     * Kept in a field so endlive reuses one dialog across repeated events, and so onDestroyView
     * can dismiss it; close() builds a separate dialog each time.
     */
    private LiveEndDialog liveDialog;
    private SeeLiveGoodsDialog goodsDialog;

    /**
     * Latest room snapshot from fetchChatRoomFromServer. It is written on a background thread and
     * read by setNum2 on the main thread. A failed fetch leaves the previous value in place.
     */
    private EMChatRoom emChatRoom;
    /**
     * Filled from the live detail in updateList and passed to every LiveEndDialog, so a dialog
     * built before the detail arrives receives null here.
     */
    private String companyLogo;
    private String companyName;

    /**
     * Set in onCreateView and released in onDestroyView, which therefore relies on onCreateView
     * having run.
     */
    Unbinder unbinder1;
    private String notice;
    private SharePop mSharePop;
    public BannedPop mBannedPop;

    /**
     * Self-reposting user-info check; only removeCallbacks in onDestroyView stops it.
     */
    private Runnable checkReloginRunnable;
    /**
     * Set in updateList; sent as "memberCode" when going back to CloudSystemMainActivity and
     * passed to the share popup.
     */
    private String masterCode;
    /**
     * Read from the "liveUnicode" argument in initView and used as the key for goods, detail,
     * share and virtual-fan requests; it stays null when the fragment has no arguments.
     */
    private String liveUnicode;
    /**
     * Becomes true when startAnchorLive runs after a successful room join; stopLiving calls
     * leaveRoom only when it is set.
     */
    private boolean isOnGoing;
    boolean isStarted;

    /**
     * The first check runs 10 seconds after setup. Each run then queues the next one 5 seconds
     * later, so the loop continues until the callback is removed.
     */
    private void checkReLogin() {
        checkReloginRunnable = new Runnable() {
            @Override
            public void run() {
                getUserinfo();
                handler.postDelayed(this, 5 * 1000);
            }
        };
        handler.postDelayed(checkReloginRunnable, 10 * 1000);
    }

    private void getUserinfo() {
        NetClient.getInstance(mContext)
                .getNetApi().getUserinfo()
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        // A response code of 1014 or 1001 finishes the host activity; any other
                        // code leaves the screen open. getActivity() is checked because the reply
                        // can arrive after the fragment is detached.
                        if (o.getCode() == 1014 || o.getCode() == 1001) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // "open_danmu" defaults to false. When it is off, the message list and comment entry use
        // INVISIBLE rather than GONE, so the layout keeps their space.
        if (Hawk.get("open_danmu", false)) {
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
            }
            if (commentImage != null) {
                commentImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (messageView != null) {
                messageView.setVisibility(View.INVISIBLE);
            }
            if (commentImage != null) {
                commentImage.setVisibility(View.INVISIBLE);
            }
        }
        // Marks the user as living; close() clears the flag only when the broadcast is ended while
        // online.
        UserManager.getInstance().setLiving(true);
        // Without a RouterLiveStreaming extra, chatroomId keeps the value it already had, and both
        // the join and the leave use that value.
        RouterLiveStreaming routerLiveStreaming = getExtra(RouterLiveStreaming.class);
        if (routerLiveStreaming != null) {
            chatroomId = routerLiveStreaming.getRoomId();
        }

        if (usernameView != null) {
            usernameView.setText("");
        }

        liveType = 1;

        // Camera switch, close button, info bar and bottom bar stay hidden until updateList shows
        // them after the live detail arrives.
        if (ivChangeCamera != null) {
            ivChangeCamera.setVisibility(View.GONE);
        }
        if (ivClose != null) {
            ivClose.setVisibility(View.GONE);
        }

        if (rlInfo != null) {
            rlInfo.setVisibility(View.GONE);
        }
        if (bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }
        // Users with role id 2 never see the goods entry.
        if (UserManager.getInstance().getRoleId() == 2) {
            if (rlGoods != null) {
                rlGoods.setVisibility(View.GONE);
            }
        }

        // liveUnicode must be read before getListDetail, because the posted poll passes it to
        // getLiveDetail. The first goods page is requested here too, to fill the badge count.
        Bundle ex = getArguments();
        if (ex != null) {
            liveUnicode = ex.getString("liveUnicode");
            getLiveGoods(1, liveUnicode);
        }
        getListDetail();
        // Login runs after polling starts; joining the room, starting the camera and counting
        // members all follow from the login callback.
        loginHuanxin();
        checkReLogin();
        UserManager.getInstance().setNotify(false);

    }

    /**
     * Built with the no-argument constructor during fragment construction, so it handles messages
     * on the thread that creates the fragment. Countdown views are therefore touched only there,
     * never on the sleeping thread. The detail and user-info polls share this same handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_COUNTDOWN) {
                handleUpdateCountdown(msg.arg1);
            }

        }
    };

    public void getListDetail() {
        // Each run calls getLiveDetail and then reposts itself 3 seconds later. Because the reply
        // comes asynchronously, a poll is usually already queued when updateData fires, and
        // removeCallbacks drops it. Example: the detail arrives 1 s after the first request, so
        // the post due at 3 s is removed and only one request was made.
        runnable = new Runnable() {
            @Override
            public void run() {
                // 每3秒轮询一次直播详情，拿到数据后停止
                getLiveDetail(0, liveUnicode);
                handler.postDelayed(this, 3 * 1000);
            }
        };
        // post runs the first poll on the next handler turn, not inside initView.
        handler.post(runnable);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // The countdown starts as soon as data setup runs, without waiting for the chat login or
        // the room join.
        startLive();
        initDialogGoods();
    }

    private void initDialogGoods() {
        goodsDialog = new SeeLiveGoodsDialog(mContext);
        // Refresh reloads page 1 and load-more forwards the dialog's page number, so both paths go
        // through getLiveGoods and its callback.
        goodsDialog.setOnSeeLiveGoodsListener(new SeeLiveGoodsDialog.OnSeeLiveGoodsListener() {
            @Override
            public void refreshList() {
                getLiveGoods(1, liveUnicode);
            }

            @Override
            public void loaderMore(int page) {
                getLiveGoods(page, liveUnicode);
            }
        });

        // Only role id 3 keeps the add-goods button visible. For other roles it is hidden,
        // although the click listener below is still attached.
        if (UserManager.getInstance().getRoleId() != 3) {
            if (goodsDialog != null) {
                if (goodsDialog.getIvAddGoods() != null) {
                    goodsDialog.getIvAddGoods().setVisibility(View.GONE);
                }
            }
        }
        if (goodsDialog != null) {
            if (goodsDialog.getIvAddGoods() != null) {
                goodsDialog.getIvAddGoods().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods dialog closes before AddGoodsDialog opens. After a successful
                        // add, page 1 is reloaded and a goods-added chat message is sent through
                        // the presenter.
                        goodsDialog.dismiss();
                        BaseActivity activity = mContext;
                        AddGoodsDialog dialog = new AddGoodsDialog(LiveAnchorFragment.this.mContext, activity, liveUnicode);
                        dialog.setOnAddGoodsListener(new AddGoodsDialog.OnAddGoodsListener() {
                            @Override
                            public void onAddGoodsSuccess() {
                                getLiveGoods(1, liveUnicode);
                                presenter.sendGoodsAddMsg(getString(R.string.add_goods));
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_close, R.id.iv_goods, R.id.iv_change_clarity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_close:
                // Tapping close opens the dialog only while countdownView is GONE, which happens
                // once the last countdown animation has ended; taps during the countdown are
                // ignored.
                if (countdownView != null && countdownView.getVisibility() == View.GONE) {
                    showCloseDialog();
                }
                break;
            case R.id.iv_goods:
                // The dialog is flagged for refresh and page 1 is requested before it is shown, so
                // it opens with a reloaded first page.
                goodsDialog.setRefresh(true);
                getLiveGoods(1, liveUnicode);
                goodsDialog.show();
                break;
            case R.id.iv_change_clarity:
                if (mOnChangeClarityListener != null) {
                    mOnChangeClarityListener.changeClarity();
                }
                break;
        }
    }

    /**
     * Forwards a click to the camera listener only when the view is iv_change_camera, passing that
     * ImageView along; with no listener set, nothing happens.
     */
    void switchCamera(View view) {
        if (cameraListener != null) {
            if (view.getId() == R.id.iv_change_camera) {
                cameraListener.switchCamera((ImageView) view);
            }
        }
    }

    @Override
    protected void onGiftClick() {
        super.onGiftClick();
        showGiftDialog();
    }

    @Override
    protected void skipToListDialog() {
        super.skipToListDialog();
        showUserList();
    }

    @Override
    public void onChatRoomOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
        super.onChatRoomOwnerChanged(chatRoomId, newOwner, oldOwner);
        // The activity finishes only when ownership of this same room moves to someone other than
        // the logged-in chat user; events about other rooms are ignored.
        if (TextUtils.equals(chatroomId, chatRoomId)
                && !TextUtils.equals(newOwner, EMClient.getInstance().getCurrentUser())) {
            mContext.finish();
        }
    }

    private void startLive() {
        // Runs on its own thread so the one-second sleeps never block the main thread; each count
        // reaches the handler as arg1. Trace: send 5, sleep, send 4, and so on; after sending 1
        // and sleeping, count becomes 0 and the loop ends, giving five messages over about five
        // seconds.
        new Thread() {
            @Override
            public void run() {
                //每隔1s更新一次
                int count = COUNTDOWN_START_INDEX;
                do {
                    //通过Message将当前的倒计时（即count变量）传递至handler中的handleMessage方法
                    Message msg = Message.obtain();
                    msg.what = MSG_UPDATE_COUNTDOWN;
                    msg.arg1 = count;
                    handler.sendMessage(msg);
                    count--;
                    try {
                        // An interrupt only cuts that second short; the loop goes on counting.
                        Thread.sleep(COUNTDOWN_DELAY);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (count >= COUNTDOWN_END_INDEX);
            }
        }.start();
    }

    /**
     * Runs on the handler's thread. Each number is shown and scaled from full size to zero around
     * its centre over 1000 ms, matching the send interval. The end listener hides the view, and
     * the next message makes it visible again.
     */
    void handleUpdateCountdown(int count) {
        if (countdownView != null) {
            countdownView.setVisibility(View.VISIBLE);
            countdownView.setText(String.format("%d", count));

            ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            // With fill-after off, the view returns to full scale once the animation ends, ready
            // for the next number.
            animation.setFillAfter(false);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (countdownView != null) {
                        countdownView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // When isShutDownCountdown is true, each number is hidden at once instead of being
            // animated.
            if (!isShutDownCountdown) {
                if (countdownView != null) {
                    countdownView.startAnimation(animation);
                }
            } else {
                if (countdownView != null) {
                    countdownView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Reached from joinChatRoom's success callback on the main thread, then passes through
     * changeAnchorLive to startAnchorLive.
     */
    private void getLiveRoomDetail() {
        changeAnchorLive();
    }

    private void exitRoom() {
        mContext.finish();
    }

    private void changeAnchorLive() {
        startAnchorLive();
    }

    private void startAnchorLive() {
        // Marks the room as started so stopLiving will leave it. It then shows the chat nickname,
        // registers the room listener, prepares the message list and starts the camera.
        isOnGoing = true;
        if (usernameView != null) {
            usernameView.setText(DemoHelper.getNickName(EMClient.getInstance().getCurrentUser()));
        }
        addChatRoomChangeListener();
        onMessageListInit();
        if (cameraListener != null) {
            cameraListener.onStartCamera();
        }
    }

    /**
     * The camera stops first; leaving the room happens only if startAnchorLive has run.
     */
    private void stopLiving() {
        if (cameraListener != null) {
            cameraListener.onStopCamera();
        }

        if (isOnGoing) {
            leaveRoom();
        }
    }

    private void showGiftDialog() {
    }

    private void leaveRoom() {
    }

    /**
     * Set by the host; without it the clarity button does nothing.
     */
    private OnChangeClarityListener mOnChangeClarityListener;

    public interface OnChangeClarityListener {
        void changeClarity();

    }

    public void setOnChangeClarityListener(OnChangeClarityListener onChangeClarityListener) {
        this.mOnChangeClarityListener = onChangeClarityListener;
    }

    /**
     * Implemented by the host that owns the camera. onStartCamera fires after the room join,
     * onStopCamera from stopLiving, and switchCamera receives the tapped button.
     */
    public interface OnCameraListener {
        void onStartCamera();

        void onStopCamera();

        void switchCamera(ImageView iv_change_camera);
    }

    private OnCameraListener cameraListener;

    public void setOnCameraListener(OnCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * The empty body, with no call to super, means the back press does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message list is refreshed only after it has been initialised, and the presenter is
        // added as a message listener on every resume.
        if (isMessageListInited && messageView != null) {
            messageView.refresh();
        }
        EMClient.getInstance().chatManager().addMessageListener(presenter);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs unbinder1 from onCreateView. The chat room is left using chatroomId whether or not
        // the join succeeded.
        unbinder1.unbind();
        if (presenter != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(presenter);
        }

        EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
        // Both polling runnables are removed here; otherwise they would keep reposting after the
        // view is gone.
        if (runnable != null) {
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacks(checkReloginRunnable);
            }
        }
        // Both popups are released with toNull, and an open end dialog is dismissed so it does not
        // outlive the view.
        if (mSharePop != null) mSharePop.toNull();
        if (mBannedPop != null) {
            mBannedPop.toNull();
        }
        if (liveDialog != null) {
            liveDialog.dismiss();
        }
    }

    /**
     * Sticky, so the last posted UserInfoEvent is delivered even if it was posted before this
     * fragment registered; a refresh event joins the chat room again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void update(UserInfoEvent event) {
        if (event.refresh()) {
            joinChatRoom(chatroomId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endlive(LiveInfoEvent event) {
        if (event.isRefresh) {
            String token = UserManager.getInstance().getUserToken();
            // The logged-out branch runs only when a token exists and is empty; a null token shows
            // nothing. The end dialog's finish button leads to postComment, and its home button
            // opens CloudSystemMainActivity with masterCode.
            if (token != null && token.isEmpty()) {
                ToastUitl.show("账号异地登录,您已被踢下线！", 3);
                if (liveDialog == null) {
                    liveDialog = new LiveEndDialog(mContext, companyLogo, companyName);
                }
                liveDialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
                    @Override
                    public void onBackHomeOnclick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", masterCode);
                        mContext.startActivity(bundle, CloudSystemMainActivity.class);
                    }

                    @Override
                    public void onFinishOnclick() {
                        postComment();
                    }
                });
                liveDialog.setTvEndTip("直播已结束");
                liveDialog.show();
            }
        } else {
            // When the event is not a refresh, the ban popup shows the event's message and the
            // same text goes out in a chat message.
            showBannedPop(event.getMsg());
            presenter.sendEnableLiveMsg("您被禁播了", event.getMsg());
        }
    }

    private void showBannedPop(String msg) {
        if (mBannedPop == null) {
            mBannedPop = new BannedPop();
            mBannedPop.initPopWindow(mContext, false);
        }
        mBannedPop.setMsg(msg);
        // The popup is shown centred over the fragment's root view. The callback is set again on
        // each call, so only the latest one leads to postComment.
        mBannedPop.showAtLocationCus(getView(), Gravity.CENTER, 0, 0);
        mBannedPop.setOnBannedPopCallback(new BannedPop.OnBannedPopCallback() {
            @Override
            public void next() {
                postComment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the BindView fields to the view from the base class; the returned Unbinder is kept
        // for onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.em_fragment_live_anchor;
    }

    private void showCloseDialog() {
        // The confirm button leads to close(); cancelling leaves the broadcast running.
        TwoBtnDialog dialog = new TwoBtnDialog(mContext);
        dialog.setTextTitle("关闭直播");
        dialog.setTextContent("你的直播粉丝正在赶来的路上确定关闭直播！");
        dialog.setBtnConfirm("关闭直播");
        dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
            @Override
            public void onConfirmOnClick() {
                close();
            }
        });
        dialog.show();
    }

    /**
     * Builds a fresh end dialog on each call, using the company logo and name from the live
     * detail.
     */
    public void close() {
        LiveEndDialog dialog = new LiveEndDialog(mContext, companyLogo, companyName);
        dialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
            @Override
            public void onBackHomeOnclick() {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", masterCode);
                mContext.startActivity(bundle, CloudSystemMainActivity.class);
            }

            @Override
            public void onFinishOnclick() {
                // When online, the server closes the live using the inherited unicode field, the
                // living flag is cleared and an end-live chat message is sent. postComment runs
                // whether that send succeeds or fails, so a chat error never stalls the exit. When
                // offline, postComment runs straight away and the living flag stays set.
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    deleteLive(unicode);
                    UserManager.getInstance().setLiving(false);
                    DemoMsgHelper.getInstance().sendEndliveMsg(mContext.getString(R.string.em_live_msg_member_end), new OnMsgCallBack() {
                        @Override
                        public void onSuccess(EMMessage msg) {
                            postComment();
                        }

                        @Override
                        public void onError(int code, String error) {
                            postComment();
                        }
                    });
                } else {
                    postComment();
                }
            }
        });
        dialog.show();
    }


    private void share() {
        // The popup is created once and reused. getActivity() is cast to IBaseView, so the host
        // activity must implement it; the popup is anchored at the bottom of rlInfo.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData((IBaseView) getActivity(), "liveShare", liveUnicode, masterCode);
        mSharePop.showBottom(rlInfo);
    }

    /**
     * 修改直播间状态
     *
     * @param unicode
     */
    public void deleteLive(String unicode) {
        // The reply is not read; only the server-side effect of closeLive matters here.
        NetClient.getInstance(mContext)
                .getNetApi().closeLive(unicode)
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {
                    }
                });
    }

    /**
     * 获取直播间商品列表接口
     *
     * @param page
     * @param liveUnicode
     */
    public void getLiveGoods(int page, String liveUnicode) {
        // Each call makes a new model. Its callback writes into goodsDialog, which is created in
        // initData, and shows the total count in the tvDot badge.
        InLiveGoodModel liveGoodModel = new InLiveGoodModel(mContext);
        liveGoodModel.setFilterListener(new InLiveGoodModel.OnInLiveGoodModel() {
            @Override
            public void getGoodsLive(List<LiveGoodsEntity.RecordsBean> list, int count) {
                goodsDialog.setListData(list);
                tvDot.setText(count + "");
            }
        });
        liveGoodModel.getLiveGoods(mContext, page, liveUnicode);
    }


    public void getLiveDetail(int page, String liveUnicode) {
        // Page 0 is requested. A null entity leaves the poll running, so it retries 3 seconds
        // later.
        LiveDetailModel mLiveDetailModel = new LiveDetailModel(mContext);
        mLiveDetailModel.setFilterListener(new LiveDetailModel.OnLiveDetailModel() {
            @Override
            public void updateData(ExhibitionDetailEntity exhibitionDetailEntity) {
                if (exhibitionDetailEntity != null) {
                    updateList(exhibitionDetailEntity);
                    handler.removeCallbacks(runnable);
                }
            }
        });
        mLiveDetailModel.getDetail(page, liveUnicode);
    }

    @Override
    public void onReceiveJoinTxtMsg(EMMessage message) {
        // Any join or leave text message triggers a fresh member-count fetch.
        getHXChatRoomDetail();
    }

    @Override
    public void onReceiveLeveTxtMsg(EMMessage message) {
        getHXChatRoomDetail();
    }

    @Override
    public void onReceiveAddGoodsTxtMsg(EMMessage message) {
    }

    /**
     * 获取聊天室详情
     */
    private void getHXChatRoomDetail() {
        // fetchChatRoomFromServer is a blocking call that throws HyphenateException, so it runs on
        // its own thread. setNum2 is then posted to the main thread even if the fetch fails.
        new Thread() {
            @Override
            public void run() {
                try {
                    emChatRoom = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(chatroomId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                ThreadManager.getInstance().runOnMainThread(() -> {
                    setNum2();
                });
            }
        }.start();
    }

    public void updateList(ExhibitionDetailEntity detailEntity) {
        // Stores the master code, company logo, company name and notice used later by the share
        // popup and the end dialogs, then fills the header.
        presenter.showNoticMsgEvent(getString(R.string.string_notic));
        masterCode = detailEntity.getMasterCode();
        companyLogo = detailEntity.getCompanyLogo();
        companyName = detailEntity.getCompanyName();
        notice = detailEntity.getNotice();
        GlideLoaderUtils.commonImg(mContext, companyLogo, ivMine);
        tvRoomId.setText("房间号：" + detailEntity.getRoomId());
        tvLiveingTime.start();

        tvLiveingTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed whole seconds since the chronometer base, compared as a string with the
                // schedule. Example: 65 999 ms elapsed gives 65, which matches an entry "65"
                // placed in the second minute.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                long elapsedSeconds = time / 1000;

                if (timeArray.contains(String.valueOf(elapsedSeconds))) {
                    // Each scheduled second sends a join message with a random visitor name and
                    // the current virtual count.
                    String randomName = String.format(Locale.CHINESE, "游客%s", NumberUtil.generateNumber());
                    DemoMsgHelper.getInstance().sendVirtualJoinRoomMsg(new OnMsgCallBack() {
                        @Override
                        public void onSuccess(EMMessage msg) {
                            // setNum changes views, so it runs on the main thread; the count
                            // posted to the server already includes this join.
                            ThreadManager.getInstance().runOnMainThread(() -> {
                                setNum();
                                postVirturalFans(numOnlive);
                            });
                        }

                        @Override
                        public void onError(int code, String error) {

                        }
                    }, randomName, numOnlive);
                }
            }
        });

        if (ivChangeCamera != null) {
            ivChangeCamera.setVisibility(View.VISIBLE);
        }
        if (ivClose != null) {
            ivClose.setVisibility(View.VISIBLE);
        }
        if (rlInfo != null) {
            rlInfo.setVisibility(View.VISIBLE);
        }
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(notice)) {
            presenter.showNoticMsgEvent(notice);
        }
        // The schedule is built after the tick listener is set. Until then timeArray is empty and
        // no tick matches.
        getVirtualFan();
    }

    private void postVirturalFans(int num) {
        // Sends the running total of virtual joins for this live; the reply is not used.
        SimulationBody body = new SimulationBody();
        body.setUnicode(liveUnicode);
        body.setNum(num);
        NetClient.getInstance(mContext).getNetApi().postVirtualFans(body)
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * Number of virtual joins whose message was sent successfully; it is added to memberCount for
     * display.
     */
    private int numOnlive = 0;

    /**
     * Example: with memberCount 3 and numOnlive going from 3 to 4, the label shows 7. The message
     * list also scrolls to its last item.
     */
    private void setNum() {
        if (messageView != null) {
            messageView.refreshSelectLast();
        }
        numOnlive++;
        if (tvLiveNumber != null) {
            tvLiveNumber.setText(String.valueOf(memberCount + numOnlive));
        }
    }

    /**
     * Replaces memberCount with the fetched room size but keeps the virtual count. If no snapshot
     * has been fetched yet, only the message list refreshes.
     */
    private void setNum2() {
        if (messageView != null) {
            messageView.refreshSelectLast();
        }
        if (emChatRoom != null) {
            memberCount = emChatRoom.getMemberCount();
            if (tvLiveNumber != null) {
                tvLiveNumber.setText(String.valueOf(memberCount + numOnlive));
            }
        }
    }

    private int memberCount = 0;


    /**
     * 登陆环信
     */
    public void loginHuanxin() {
        // The member code is trimmed before use, and login is attempted only with a non-empty
        // code.
        String memberCode = UserManager.getInstance().getMemunicode().trim();
        LogUtil.d("devhah" + memberCode);
        if (memberCode != null && !memberCode.isEmpty()) {
            EMClient.getInstance().login(memberCode, "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
                @Override
                public void onSuccess() {
                    // After login, groups and conversations are loaded, then the room is joined;
                    // the rest of the anchor setup depends on that join.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("maindev", "登录聊天服务器成功！");
                    joinChatRoom(chatroomId);
                }

                @Override
                public void onError(int code, String message) {
                    Log.d("maindev", "登录聊天服务器失败！" + message);
                    // The toast is posted to the main thread because the login callback does not
                    // run there.
                    ThreadManager.getInstance().runOnMainThread(() -> {
                        ToastUitl.show("加入聊天室失败: " + message, 1);
                    });
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * Seconds since the live started, stored as strings, at which a virtual join is sent.
     */
    List<String> timeArray = new ArrayList<>();

    // 按分钟随机生成虚拟观众进入的秒数，直到总数达到 total
    private void getVirtualFan() {
        // Each pass fills one minute, count, with 1 to 10 distinct seconds offset by count*60.
        // Example: in minute 0, joinCount 3 draws 12, 40, 12; the repeated 12 is dropped, so the
        // pass keeps "12" and "40" and sum becomes 2. Minute 1 might then add "65".
        int sum = 0;
        int count = 0;
        do {
            int joinCount = (int) (Math.random() * 10) + 1;
            int minute;
            int second;
            List<String> strings2 = new ArrayList<>();
            for (int i = 0; i < joinCount; i++) {
                // Seconds range from 1 to 59, so every value stays inside its own minute block and
                // blocks never overlap.
                second = (int) (Math.random() * 59) + 1;
                boolean duplicate = false;
                for (int j = 0; j < strings2.size(); j++) {
                    String picked = strings2.get(j);
                    int pickedSecond = Integer.valueOf(picked);
                    // Duplicates are checked only against the current minute's picks, which is
                    // enough because blocks do not overlap.
                    if (pickedSecond == second + count * 60) {
                        duplicate = true;
                        break;
                    } else {
                        duplicate = false;
                    }
                }
                if (!duplicate) {
                    minute = count * 60;
                    strings2.add(String.valueOf(second + minute));
                }

            }

            timeArray.addAll(strings2);
            count++;
            // sum counts kept entries only, and a pass is never cut short, so the total can
            // overshoot. Example: with total 150 and sum 148, a pass keeping 10 seconds ends at
            // 158.
            sum = strings2.size() + sum;
        } while (sum < total);

    }

    /**
     * Random target from 140 to 189, set when the fragment is constructed and so ready before
     * getVirtualFan runs.
     */
    int total = (int) (Math.random() * 50) + 140;

    private void joinChatRoom(String roomId) {
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId,
                new EMValueCallBack<EMChatRoom>() {
                    @Override
                    public void onSuccess(EMChatRoom value) {
                        LogUtil.d("dev joinonSuccess");
                        // The joined room is stored in the inherited chatroom field; the anchor
                        // setup is posted to the main thread because it changes views.
                        chatroom = value;
                        ThreadManager.getInstance().runOnMainThread(() -> {
                            getLiveRoomDetail();
                        });
                        // Called straight from the callback, since getHXChatRoomDetail starts its
                        // own thread.
                        getHXChatRoomDetail();
                    }

                    @Override
                    public void onError(final int error, String errorMsg) {
                        LogUtil.d("dev joinonError" + error + errorMsg);
                        // Error 603 or 703 shows a no-permission toast and 704 a room-full toast;
                        // any other error shows the server message.
                        if (error == 603 || error == 703) {
                            ToastUitl.show("你没有权限加入此房间", 1);
                        } else if (error == 704) {
                            ToastUitl.show("房间成员已满", 1);
                        } else {
                            ToastUitl.show("加入聊天室失败: " + errorMsg, 1);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
