// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate;

/**
 * 连接状态监听：登录成功后回调 onConnected。
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
