// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.push;

/**
 * 推送注册。本地没有推送服务，注册与注销什么都不做。
 */
public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void register() {
    }

    public void unregister(boolean unbindDeviceToken) {
    }
}
