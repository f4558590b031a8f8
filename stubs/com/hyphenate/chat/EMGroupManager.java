// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

/**
 * 群组管理。本地内存服务没有群组。
 */
public class EMGroupManager {

    public void loadAllGroups() {
    }
}
