// Stand-in for Umeng U-Share (com.umeng.socialize): written from the app's calls.
package com.umeng.socialize;

/**
 * 分享配置。
 */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
