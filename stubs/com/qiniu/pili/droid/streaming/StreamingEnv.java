// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

/**
 * 推流环境初始化。替身无需加载任何东西。
 */
public class StreamingEnv {
    public static void init(Context appContext) {
    }
}
