// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息与会话。每个用户有自己的会话表；聊天室的会话所有成员共用。
 * 发给当前用户或当前用户所在聊天室的消息在主线程送到已注册的监听器；
 * 发给不在线用户的消息存入其会话（未读），并在其登录时送到监听器。
 */
public class EMChatManager {
    // 用户名 -> (会话 id -> 会话)
    private final Map<String, Map<String, EMConversation>> userConversations = new HashMap<>();
    // 聊天室 id -> 会话
    private final Map<String, EMConversation> roomConversations = new HashMap<>();
    // 用户名 -> 还没送到监听器的消息
    private final Map<String, List<EMMessage>> offlineMessages = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * 会话都在内存里，无需加载。
     */
    public void loadAllConversations() {
    }

    /**
     * 当前用户与 id（用户名或聊天室 id）的会话；没有时返回 null。
     */
    public synchronized EMConversation getConversation(String id) {
        String user = EMClient.getInstance().getCurrentUser();
        EMConversation conversation = user == null ? null : conversationsOf(user).get(id);
        return conversation != null ? conversation : roomConversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (type == EMConversation.EMConversationType.ChatRoom) {
            return createIfNotExists ? roomConversation(id) : roomConversations.get(id);
        }
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return null;
        }
        return createIfNotExists ? conversation(user, id) : conversationsOf(user).get(id);
    }

    /**
     * 当前用户的单聊会话。
     */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? new HashMap<String, EMConversation>() : new LinkedHashMap<>(conversationsOf(user));
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        String user = EMClient.getInstance().getCurrentUser();
        return user != null && conversationsOf(user).remove(id) != null;
    }

    /**
     * 发送消息：存入会话并投递，然后在主线程回调消息的状态回调（可在 sendMessage 之后设置）。
     */
    public void sendMessage(final EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        int error = 0;
        String errorText = null;
        if (user == null) {
            error = EMError.USER_NOT_LOGIN;
            errorText = "not logged in";
        } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            if (!EMClient.getInstance().chatroomManager().isMember(message.getTo(), user)) {
                error = EMError.CHATROOM_NOT_JOINED;
                errorText = "not in chat room " + message.getTo();
            } else {
                message.setFrom(user);
                sendToRoom(message);
            }
        } else {
            message.setFrom(user);
            sendToUser(user, message);
        }
        final int code = error;
        final String text = errorText;
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback == null) {
                    return;
                }
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, text);
                }
            }
        });
    }

    private void sendToUser(String user, EMMessage message) {
        String to = message.getTo();
        synchronized (this) {
            conversation(user, to).appendMessage(message);
            if (!to.equals(user)) {
                // 对方的那一份：未读，等对方登录时送达
                EMMessage received = message.copyForReceiver();
                conversation(to, user).appendMessage(received);
                List<EMMessage> pending = offlineMessages.get(to);
                if (pending == null) {
                    pending = new ArrayList<>();
                    offlineMessages.put(to, pending);
                }
                pending.add(received);
                return;
            }
        }
        deliver(Collections.singletonList(message));
    }

    private void sendToRoom(EMMessage message) {
        synchronized (this) {
            roomConversation(message.getTo()).appendMessage(message);
        }
        deliver(Collections.singletonList(message));
    }

    /**
     * 登录时把这个用户的离线消息送到监听器。
     */
    void deliverOfflineMessages(String user) {
        List<EMMessage> pending;
        synchronized (this) {
            pending = offlineMessages.remove(user);
        }
        if (pending != null && !pending.isEmpty()) {
            deliver(pending);
        }
    }

    private void deliver(final List<EMMessage> messages) {
        // Listeners run on the main thread here, whereas the SDK invokes EMMessageListener
        // callbacks on a background thread. Code that touches views from these callbacks therefore
        // works in this stub but would need to switch threads with the SDK.
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = userConversations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            userConversations.put(user, map);
        }
        return map;
    }

    private EMConversation conversation(String user, String peer) {
        Map<String, EMConversation> map = conversationsOf(user);
        EMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new EMConversation(peer, EMConversation.EMConversationType.Chat);
            map.put(peer, conversation);
        }
        return conversation;
    }

    private EMConversation roomConversation(String roomId) {
        EMConversation conversation = roomConversations.get(roomId);
        if (conversation == null) {
            conversation = new EMConversation(roomId, EMConversation.EMConversationType.ChatRoom);
            roomConversations.put(roomId, conversation);
        }
        return conversation;
    }
}
