// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室：成员随进入、离开增减。
 */
public class EMChatRoom {
    private final String id;
    private final List<String> members = new ArrayList<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * This counts only the users who joined through this process's EMChatRoomManager, not the
     * server's member count.
     */
    public synchronized int getMemberCount() {
        return members.size();
    }

    synchronized boolean addMember(String user) {
        if (members.contains(user)) {
            return false;
        }
        return members.add(user);
    }

    synchronized boolean removeMember(String user) {
        return members.remove(user);
    }

    synchronized boolean isMember(String user) {
        return members.contains(user);
    }
}
