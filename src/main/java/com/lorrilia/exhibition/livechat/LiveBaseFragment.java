/*
 * Gives each live-room screen the same lifecycle and chat wiring. onAttach keeps the host as a
 * BaseActivity, and onCreate makes the LivePresenter and registers with the default EventBus.
 * onViewCreated then runs initView, initListener and initData in that order. After
 * onMessageListInit, text typed in the message view is sent as a room message and, once the send
 * succeeds, is remembered in comments; postComment submits that list before the activity closes.
 * Received messages are routed by kind in dispatchMessage to overridable onReceive* hooks, several
 * of which are empty here.
 */
package com.lorrilia.exhibition.livechat;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.LiveInfoEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.livechat.custommessage.OnCustomMsgReceiveListener;
import com.lorrilia.exhibition.livechat.custommessage.OnMsgCallBack;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.netBody.CommentBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the live-room fragments (anchor and audience): the chat room, its message list and
 * barrage, and the messages sent and received there. The subclass binds the views in its
 * onCreateView (its binding extends LiveBaseFragment_ViewBinding); initView, initListener and
 * initData run once the view is created. Room messages reach {@link #presenter}, which the
 * subclass registers with the IM client, and from there the onReceive* methods.
 */
public abstract class LiveBaseFragment extends Fragment implements View.OnClickListener, OnCustomMsgReceiveListener {

    /** 直播类型：1 主播，2 观众 */
    protected int liveType;
    /**
     * Set in onAttach by casting the host context, so the host must be a BaseActivity.
     */
    protected BaseActivity mContext;
    /**
     * Created in onCreate. addChatRoomChangeListener registers it for room events, and its message
     * callbacks fire only while it is also registered as a message listener.
     */
    protected LivePresenter presenter;
    /**
     * Filled from the "roomId" argument in initView. onMessageListInit hands it to DemoMsgHelper
     * and the message view, so it must be set before that call.
     */
    protected String chatroomId;
    protected EMChatRoom chatroom;
    /** 直播的 unicode */
    protected String unicode;
    protected String companyLogo;
    protected String companyName;
    protected String masterCode;
    /**
     * Becomes true in onMessageListInit and is not reset here.
     */
    protected boolean isMessageListInited;
    /** 本场直播中自己发出的评论，离开时提交 */
    private final List<String> comments = new ArrayList<>();

    /**
     * Views bound by the subclass. Every dereference in this class checks for null first, so a
     * layout may leave any of them out.
     */
    RoomMessagesView messageView;
    View bottomBar;
    TextView usernameView;
    ViewGroup toolbar;
    SingleBarrageView barrageView;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        mContext = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LivePresenter();
        // A subclass that returns false from isRegisteredEventBus skips both this call and the
        // unregister in onDestroy, so the method must return the same value at both points.
        if (isRegisteredEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the Fragment framework adds the returned view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView reads unicode and chatroomId first, so initListener and initData
        // can rely on them.
        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * Reads "liveUnicode" and "roomId" from the arguments.
     */
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            unicode = bundle.getString("liveUnicode");
            // A missing "roomId" keeps any earlier chatroomId rather than clearing it.
            if (bundle.getString("roomId") != null) {
                chatroomId = bundle.getString("roomId");
            }
        }
    }

    protected void initListener() {
        if (usernameView != null) {
            usernameView.setOnClickListener(this);
        }
    }

    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the username view is handled here. A subclass that overrides onClick must call
        // super to keep this behaviour.
        if (v == usernameView) {
            AnchorClick();
        }
    }

    /** 点击主播信息 */
    protected void AnchorClick() {
    }

    /** 收到点赞 */
    protected void showPraise(int praiseCount) {
    }

    protected void onGiftClick() {
    }

    protected void skipToListDialog() {
    }

    /** 观众列表，暂无 */
    protected void showUserList() {
    }

    public void onBackPressed() {
    }

    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Reads the router object the hosting activity was started with.
     */
    protected <T> T getExtra(Class<T> clazz) {
        // No cast is needed because BaseActivity is a SimpleActivity. mContext is null before
        // onAttach.
        SimpleActivity activity = mContext;
        return activity.getExtra(clazz);
    }

    /**
     * Called on the main thread when the room's owner changes.
     */
    public void onChatRoomOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
    }

    protected void addChatRoomChangeListener() {
        // Registers the presenter so owner changes reach onChatRoomOwnerChanged.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);
    }

    /**
     * Call once the room is joined: sends go to this room and the list shows its messages.
     */
    protected void onMessageListInit() {
        // Runs on the calling thread. Only the view setup below is moved to the main thread,
        // because views may only be touched there.
        DemoMsgHelper.getInstance().init(chatroomId);
        isMessageListInited = true;
        // runOnMainThread runs this at once when already on the main thread, otherwise it posts
        // it.
        ThreadManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The view may be missing by the time this runs. In that case the list and the
                // send button stay unwired.
                if (messageView == null) {
                    return;
                }
                messageView.init(chatroomId);
                messageView.setMessageViewListener(new RoomMessagesView.MessageViewListener() {
                    @Override
                    public void onMessageSend(String content) {
                        sendTextMessage(content);
                    }
                });
            }
        });
    }

    private void sendTextMessage(final String content) {
        // The sender name shown in the room is the company name, or the user name when that is
        // null or empty.
        String name = UserManager.getInstance().getCompanyName();
        if (name == null || name.isEmpty()) {
            name = UserManager.getInstance().getUserame();
        }
        // Only a successful send is recorded. For example, three sends with one failure leave two
        // comments for postComment.
        DemoMsgHelper.getInstance().sendTxtMsg(UserManager.getInstance().getRoleId(), content, name, new OnMsgCallBack() {
            @Override
            public void onSuccess(EMMessage message) {
                comments.add(content);
                if (messageView != null) {
                    messageView.refreshSelectLast();
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUitl.show(error, 1);
            }
        });
    }

    /** 评论框：聚焦输入框并弹出键盘 */
    void onCommentImageClick() {
        // Without a message view there is no input to focus, so nothing happens.
        if (messageView == null) {
            return;
        }
        messageView.setVisibility(View.VISIBLE);
        EditText input = messageView.getInputView();
        // Focus is requested before showSoftInput, which opens the keyboard only for a focused
        // view.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Posts the comments sent in this live, then closes the live screen (also when there is
     * nothing to post or the post fails).
     */
    protected void postComment() {
        // With no unicode or no sent comments there is nothing to post, so the screen just closes.
        if (unicode == null || comments.isEmpty()) {
            finishActivity();
            return;
        }
        // The request body gets a copy of the list, so comments added while the request is in
        // flight do not change what is sent.
        NetClient.getInstance(mContext).getNetApi()
                .postComment(unicode, new CommentBody(new ArrayList<>(comments)))
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The list is cleared before closing, so a repeated call cannot resend the
                        // same comments.
                        comments.clear();
                        finishActivity();
                    }

                    @Override
                    public void onFaile(int code, String message) {
                        // super.onFaile runs MyObserver's own failure handling first; the screen
                        // closes either way.
                        super.onFaile(code, message);
                        finishActivity();
                    }
                });
    }

    private void finishActivity() {
        // getActivity is null once the fragment is detached, for example when the response arrives
        // after the screen is gone.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Checks run in a fixed order and only the first match is handled, so each message is treated
     * as a single kind. A message with no known item_type triggers no hook here, though it still
     * shows in the message list if its body is text.
     */
    private void dispatchMessage(EMMessage message) {
        DemoMsgHelper helper = DemoMsgHelper.getInstance();
        if (helper.isBarrageMsg(message)) {
            onReceiveBarrageMsg(message);
        } else if (helper.isPraiseMsg(message)) {
            onReceivePraiseMsg(message);
        } else if (helper.isGiftMsg(message)) {
            onReceiveGiftMsg(message);
        } else if (helper.isJoinMsg(message)) {
            onReceiveJoinTxtMsg(message);
        } else if (helper.isLeveMsg(message)) {
            onReceiveLeveTxtMsg(message);
        } else if (helper.isEndLiveMsg(message)) {
            onReceiveEndLiveTxtMsg(message);
        } else if (helper.isAddGoodsMsg(message)) {
            onReceiveAddGoodsTxtMsg(message);
        } else if ("enable".equals(message.getStringAttribute("item_type", ""))) {
            onReceiveEnableTxtMsg(message);
        } else if (helper.isRoleMsg(message)) {
            onReceiveRoleTxtMsg(message);
        }
    }

    @Override
    public void onReceiveBarrageMsg(EMMessage message) {
        // Barrage text is dropped when the layout has no barrage view.
        if (barrageView != null) {
            barrageView.addBarrage(DemoMsgHelper.getInstance().getMsgBarrageTxt(message));
        }
    }

    @Override
    public void onReceivePraiseMsg(EMMessage message) {
        // Passes the like count carried by this one message, not a running total.
        showPraise(DemoMsgHelper.getInstance().getMsgPraiseNum(message));
    }

    @Override
    public void onReceiveGiftMsg(EMMessage message) {
    }

    @Override
    public void onReceiveJoinTxtMsg(EMMessage message) {
    }

    @Override
    public void onReceiveLeveTxtMsg(EMMessage message) {
    }

    /**
     * 直播结束：观众端弹出结束提示
     */
    @Override
    public void onReceiveEndLiveTxtMsg(EMMessage message) {
        // Only the audience (liveType 2) reacts, and an anchor (1) does nothing. The event goes
        // out on the default EventBus to whichever subscriber handles LiveInfoEvent.
        if (liveType == 2) {
            EventBus.getDefault().post(new LiveInfoEvent(true));
        }
    }

    @Override
    public void onReceiveRoleTxtMsg(EMMessage message) {
    }

    @Override
    public void onReceiveAddGoodsTxtMsg(EMMessage message) {
    }

    /**
     * 主播被禁播：观众端同样按直播结束处理
     */
    @Override
    public void onReceiveEnableTxtMsg(EMMessage message) {
        onReceiveEndLiveTxtMsg(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisteredEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Listens to the IM client for the room: messages and owner changes are handed to the
     * fragment on the main thread.
     */
    protected class LivePresenter implements EMMessageListener, EMChatRoomChangeListener {

        /** 公告，显示在消息列表上方 */
        public void showNoticMsgEvent(final String notice) {
            // The update goes through the main thread so this method can be called from any
            // thread.
            ThreadManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (messageView != null) {
                        messageView.showNotice(notice);
                    }
                }
            });
        }

        public void sendGoodsAddMsg(String msg) {
            // After a successful send the list reloads and scrolls to the newest message. Errors
            // are ignored.
            DemoMsgHelper.getInstance().sendAddGoodsMsg(msg, refreshCallBack());
        }

        public void sendEnableLiveMsg(String msg, String content) {
            DemoMsgHelper.getInstance().sendEnableLiveMsg(msg, content, refreshCallBack());
        }

        private OnMsgCallBack refreshCallBack() {
            return new OnMsgCallBack() {
                @Override
                public void onSuccess(EMMessage message) {
                    if (messageView != null) {
                        messageView.refreshSelectLast();
                    }
                }

                @Override
                public void onError(int code, String error) {
                }
            };
        }

        @Override
        public void onMessageReceived(final List<EMMessage> messages) {
            // The whole batch is handled in one main-thread task, so the list reloads once however
            // many messages arrived.
            ThreadManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // If the fragment was detached before the task runs, all handling is skipped,
                    // because the hooks touch views and the EventBus.
                    if (!isAdded()) {
                        return;
                    }
                    for (EMMessage message : messages) {
                        dispatchMessage(message);
                    }
                    if (messageView != null) {
                        messageView.refreshSelectLast();
                    }
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        /**
         * The room's owner changed (EMChatRoomChangeListener).
         */
        public void onChatRoomOwnerChanged(final String chatRoomId, final String newOwner, final String oldOwner) {
            // Forwards to the fragment's own onChatRoomOwnerChanged on the main thread, and only
            // while the fragment is still added.
            ThreadManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        LiveBaseFragment.this.onChatRoomOwnerChanged(chatRoomId, newOwner, oldOwner);
                    }
                }
            });
        }
    }
}
