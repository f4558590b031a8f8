// Stand-in for Qiniu PLDroidPlayer 2.x (com.pili.pldroid.player): written from the app's calls.
package com.pili.pldroid.player;

/**
 * 播放信息回调；what 取下面的值。
 */
public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_CONNECTED = 200;
    int MEDIA_INFO_STATE_PAUSED = 30008;
    int MEDIA_INFO_STATE_RELEASED = 30009;

    void onInfo(int what, int extra);
}
