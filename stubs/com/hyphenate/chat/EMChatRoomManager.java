// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天室：第一次有人进入时建立，成员随进入、离开增减；
 * 进入、离开在主线程通知聊天室监听器（本进程只有当前用户，通知的是他自己）。
 */
public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 当前用户进入聊天室，成功后回调这个聊天室。
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        if (roomId == null || roomId.isEmpty()) {
            callback.onError(EMError.CHATROOM_NOT_EXIST, "empty chat room id");
            return;
        }
        EMChatRoom room;
        boolean added;
        synchronized (this) {
            room = rooms.get(roomId);
            // A room id that nobody has joined yet creates the room here, whereas the SDK's join
            // fails for a chat room that does not exist on the server.
            if (room == null) {
                room = new EMChatRoom(roomId);
                rooms.put(roomId, room);
            }
            added = room.addMember(user);
        }
        callback.onSuccess(room);
        if (added) {
            notifyMember(roomId, user, true);
        }
    }

    public void leaveChatRoom(String roomId) {
        String user = EMClient.getInstance().getCurrentUser();
        EMChatRoom room = getChatRoom(roomId);
        if (user != null && room != null && room.removeMember(user)) {
            notifyMember(roomId, user, false);
        }
    }

    private void notifyMember(final String roomId, final String user, final boolean joined) {
        EMClient.post(new Runnable() {
            @Override
            public void run() {
                for (EMChatRoomChangeListener listener : listeners) {
                    if (joined) {
                        listener.onMemberJoined(roomId, user);
                    } else {
                        // The room id is passed in the room-name position, which the SDK fills
                        // with the room's name.
                        listener.onMemberExited(roomId, roomId, user);
                    }
                }
            }
        });
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        EMChatRoom room = getChatRoom(roomId);
        if (room == null) {
            throw new HyphenateException(EMError.CHATROOM_NOT_EXIST, "chat room " + roomId + " does not exist");
        }
        return room;
    }

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    boolean isMember(String roomId, String user) {
        EMChatRoom room = getChatRoom(roomId);
        return room != null && room.isMember(user);
    }

    /**
     * 登出时离开所有聊天室。
     */
    synchronized void leaveAll(String user) {
        for (EMChatRoom room : rooms.values()) {
            room.removeMember(user);
        }
    }
}
