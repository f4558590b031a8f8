// Stand-in for Umeng U-Share (com.umeng.socialize): written from the app's calls.
package com.umeng.socialize;

/**
 * 各分享平台的 AppKey。替身不连接分享平台，配置不起作用。
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
