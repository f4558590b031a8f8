// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

import android.content.Context;

/**
 * RTC 环境初始化。替身无需加载任何东西。
 */
public class QNRTCEnv {

    public static void init(Context context) {
    }
}
