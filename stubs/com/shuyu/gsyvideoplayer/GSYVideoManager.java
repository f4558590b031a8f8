// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): written from the app's calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 记住正在播放的播放器，供页面退出时释放。
 */
public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    public static synchronized void setCurrentPlayer(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static synchronized void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
