// Stand-in for Qiniu PLDroidPlayer 2.x (com.pili.pldroid.player): written from the app's calls.
package com.pili.pldroid.player;

/**
 * 播放错误回调；返回 true 表示 App 已处理。
 */
public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = -3;

    boolean onError(int errorCode);
}
