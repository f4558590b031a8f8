// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): written from the app's calls.
package com.shuyu.gsyvideoplayer.player;

/**
 * 选择播放内核。替身播放器没有内核，所选的类不起作用。
 */
public class PlayerFactory {

    public static void setPlayManager(Class<?> manager) {
    }
}
