/*
 * Sends and recognises live-room custom messages through the IM chat manager. Once init adds the
 * listener, and setChatRoomInfo and setOnCustomMsgReceiveListener supply the room and a receiver,
 * each incoming message addressed to that room is classified by item_type. It is then passed to at
 * most one OnCustomMsgReceiveListener method; removeListener detaches the listener. The send
 * methods build a text message to the stored room, tag it with a kind, a sender name and a role
 * id, and report the outcome through OnMsgCallBack. The reader methods pull the values back out,
 * each with a default when the attribute is absent.
 */
package com.lorrilia.exhibition.livechat.custommessage;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lorrilia.exhibition.manager.UserManager;

import java.util.List;

/**
 * 直播间自定义消息 (礼物、点赞、弹幕、角色消息): 都是聊天室文本消息, 用扩展属性 item_type 区分种类
 * (与 DemoMsgHelper 发的 join/leave/end/goods/enable/role 消息同一约定), 数据放在 MsgConstant 的键下
 */
public class EmCustomMsgHelper implements MsgConstant {
    private static final String KEY_ITEM_TYPE = "item_type";
    private static final String TYPE_GIFT = "gift";
    private static final String TYPE_PRAISE = "praise";
    private static final String TYPE_BARRAGE = "barrage";
    private static final String TYPE_ROLE = "role";
    private static final String TYPE_JOIN = "join";
    private static final String TYPE_LEAVE = "leave";
    private static final String TYPE_END = "end";
    private static final String TYPE_GOODS = "goods";
    private static final String TYPE_ENABLE = "enable";

    /**
     * A single process-wide instance. Its room and listener are shared by all callers, so the last
     * setChatRoomInfo and setOnCustomMsgReceiveListener calls win.
     */
    private static EmCustomMsgHelper instance;
    private String chatroomId;
    private OnCustomMsgReceiveListener listener;

    /**
     * 收到本直播间的消息时按种类分给 listener
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Messages are dropped when no listener is set or when they are addressed to
                // another room. TextUtils.equals compares without throwing when the stored room is
                // null.
                if (listener != null && TextUtils.equals(chatroomId, message.getTo())) {
                    dispatch(message);
                }
            }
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
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private EmCustomMsgHelper() {
    }

    public static synchronized EmCustomMsgHelper getInstance() {
        if (instance == null) {
            instance = new EmCustomMsgHelper();
        }
        return instance;
    }

    public void init() {
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public void removeListener() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public void setChatRoomInfo(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setOnCustomMsgReceiveListener(OnCustomMsgReceiveListener listener) {
        this.listener = listener;
    }

    /*********************发送*******************************/

    public void sendGiftMsg(String giftId, int num, OnMsgCallBack callback) {
        // The gift id and count travel as attributes. The body is a fixed label, and that label is
        // what the room's message list displays.
        EMMessage message = createMessage("送出礼物", TYPE_GIFT);
        message.setAttribute(CUSTOM_GIFT_KEY_ID, giftId);
        message.setAttribute(CUSTOM_GIFT_KEY_NUM, num);
        send(message, callback);
    }

    public void sendPraiseMsg(int num, OnMsgCallBack callback) {
        EMMessage message = createMessage("点赞", TYPE_PRAISE);
        message.setAttribute(CUSTOM_PRAISE_KEY_NUM, num);
        send(message, callback);
    }

    public void sendBarrageMsg(String txt, OnMsgCallBack callback) {
        // The text is both the body and an attribute, so getMsgBarrageTxt finds it either way.
        EMMessage message = createMessage(txt, TYPE_BARRAGE);
        message.setAttribute(CUSTOM_BARRAGE_KEY_TXT, txt);
        send(message, callback);
    }

    /**
     * 角色消息: 角色 id 和身份名字由调用方给出
     */
    public void sendRoleIdMsg(int roleId, String txt, String sendName, OnMsgCallBack callback) {
        // Built directly rather than through createMessage, so the caller's roleId and sendName
        // are used instead of the logged-in user's.
        EMMessage message = EMMessage.createTxtSendMessage(txt, chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute(KEY_ITEM_TYPE, TYPE_ROLE);
        message.setAttribute(CUSTOM_ROLE_NAME_KEY_TXT, sendName);
        // Stored as a string (2 becomes "2"), matching getRoleId, which parses it back.
        message.setAttribute(CUSTOM_ROLE_ID_KEY_NUM, roleId + "");
        message.setAttribute(CUSTOM_ROLE_KEY_TXT, txt);
        send(message, callback);
    }

    /**
     * 发送方名字: 企业名, 没有时用用户名; 角色 id 与 DemoMsgHelper 一样以字符串保存
     */
    private EMMessage createMessage(String txt, String type) {
        String name = UserManager.getInstance().getCompanyName();
        if (TextUtils.isEmpty(name)) {
            name = UserManager.getInstance().getUserame();
        }
        // The message goes to whichever room was last stored by setChatRoomInfo, so that must be
        // called first.
        EMMessage message = EMMessage.createTxtSendMessage(txt, chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute(KEY_ITEM_TYPE, type);
        message.setAttribute(CUSTOM_ROLE_NAME_KEY_TXT, name);
        message.setAttribute(CUSTOM_ROLE_ID_KEY_NUM, UserManager.getInstance().getRoleId() + "");
        return message;
    }

    private void send(final EMMessage message, final OnMsgCallBack callback) {
        // Without a callback the message is still sent; no outcome is reported.
        if (callback != null) {
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    callback.onSuccess(message);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onError(code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                    callback.onProgress(progress, status);
                }
            });
        }
        // The status callback is attached before sending, so no outcome can be missed.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /*********************读取*******************************/

    public int getRoleId(EMMessage message) {
        try {
            // A missing attribute reads as "0", and a non-numeric value such as "abc" also yields
            // 0 instead of throwing.
            return Integer.parseInt(message.getStringAttribute(CUSTOM_ROLE_ID_KEY_NUM, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getRoleTxt(EMMessage message) {
        // Falls back to the body text when the attribute is absent. A non-text body gives an empty
        // string.
        return message.getStringAttribute(CUSTOM_ROLE_KEY_TXT, getText(message));
    }

    public String getRoleNameTxt(EMMessage message) {
        return message.getStringAttribute(CUSTOM_ROLE_NAME_KEY_TXT, "");
    }

    public String getMsgGiftId(EMMessage message) {
        return message.getStringAttribute(CUSTOM_GIFT_KEY_ID, "");
    }

    public int getMsgGiftNum(EMMessage message) {
        // sendGiftMsg stores the count as an int. A missing attribute reads as 0.
        return message.getIntAttribute(CUSTOM_GIFT_KEY_NUM, 0);
    }

    public int getMsgPraiseNum(EMMessage message) {
        return message.getIntAttribute(CUSTOM_PRAISE_KEY_NUM, 0);
    }

    public String getMsgBarrageTxt(EMMessage message) {
        return message.getStringAttribute(CUSTOM_BARRAGE_KEY_TXT, getText(message));
    }

    private String getText(EMMessage message) {
        return message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }

    /*********************消息种类*******************************/

    public boolean isGiftMsg(EMMessage message) {
        return isType(message, TYPE_GIFT);
    }

    public boolean isPraiseMsg(EMMessage message) {
        return isType(message, TYPE_PRAISE);
    }

    public boolean isJoinMsg(EMMessage message) {
        return isType(message, TYPE_JOIN);
    }

    public boolean isLeveMsg(EMMessage message) {
        return isType(message, TYPE_LEAVE);
    }

    public boolean isEndLiveMsg(EMMessage message) {
        return isType(message, TYPE_END);
    }

    public boolean isAddGoodsMsg(EMMessage message) {
        return isType(message, TYPE_GOODS);
    }

    public boolean isBarrageMsg(EMMessage message) {
        return isType(message, TYPE_BARRAGE);
    }

    public boolean isRoleMsg(EMMessage message) {
        return isType(message, TYPE_ROLE);
    }

    private boolean isType(EMMessage message, String type) {
        // A missing item_type reads as an empty string, which matches none of the non-empty kind
        // constants, so plain chat text is never treated as a custom message.
        return type.equals(message.getStringAttribute(KEY_ITEM_TYPE, ""));
    }

    private void dispatch(EMMessage message) {
        // The order matches LiveBaseFragment.dispatchMessage. Only the first matching kind is
        // called, and an unknown kind calls nothing.
        if (isBarrageMsg(message)) {
            listener.onReceiveBarrageMsg(message);
        } else if (isPraiseMsg(message)) {
            listener.onReceivePraiseMsg(message);
        } else if (isGiftMsg(message)) {
            listener.onReceiveGiftMsg(message);
        } else if (isJoinMsg(message)) {
            listener.onReceiveJoinTxtMsg(message);
        } else if (isLeveMsg(message)) {
            listener.onReceiveLeveTxtMsg(message);
        } else if (isEndLiveMsg(message)) {
            listener.onReceiveEndLiveTxtMsg(message);
        } else if (isAddGoodsMsg(message)) {
            listener.onReceiveAddGoodsTxtMsg(message);
        } else if (isType(message, TYPE_ENABLE)) {
            listener.onReceiveEnableTxtMsg(message);
        } else if (isRoleMsg(message)) {
            listener.onReceiveRoleTxtMsg(message);
        }
    }
}
