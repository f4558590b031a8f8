// Stand-in for Umeng U-Share (com.umeng.socialize): written from the app's calls.
package com.umeng.socialize.media;

/**
 * 分享网页链接。
 */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
    }
}
