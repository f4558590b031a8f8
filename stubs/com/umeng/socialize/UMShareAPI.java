// Stand-in for Umeng U-Share (com.umeng.socialize): written from the app's calls.
package com.umeng.socialize;

import android.content.Context;

/**
 * 分享入口。
 */
public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }
}
