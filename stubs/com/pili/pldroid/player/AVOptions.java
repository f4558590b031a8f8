// Stand-in for Qiniu PLDroidPlayer 2.x (com.pili.pldroid.player): written from the app's calls.
package com.pili.pldroid.player;

/**
 * 播放选项。替身播放器不读取这些选项。
 */
public class AVOptions {

    public void setInteger(String key, int value) {
    }

    public void setString(String key, String value) {
    }
}
