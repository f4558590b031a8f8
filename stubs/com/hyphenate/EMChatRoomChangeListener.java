// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate;

/**
 * 聊天室变化监听：成员进入、离开聊天室时回调。
 */
public interface EMChatRoomChangeListener {
    default void onMemberJoined(String roomId, String participant) {
    }

    default void onMemberExited(String roomId, String roomName, String participant) {
    }
}
