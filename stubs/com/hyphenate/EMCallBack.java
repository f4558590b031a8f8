// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate;

/**
 * 操作结果回调（登录、登出、发消息）。
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
