// Stand-in for Umeng U-Share (com.umeng.socialize): written from the app's calls.
package com.umeng.socialize.media;

/**
 * 分享微信小程序：网页地址（旧版微信打开它）、小程序页面路径和小程序原始 id。
 */
public class UMMin extends BaseMediaObject {

    public UMMin(String webpageUrl) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
