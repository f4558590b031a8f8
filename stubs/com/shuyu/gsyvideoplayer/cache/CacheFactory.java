// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): written from the app's calls.
package com.shuyu.gsyvideoplayer.cache;

/**
 * 选择边播边缓存的实现。替身播放器不缓存，所选的类不起作用。
 */
public class CacheFactory {

    public static void setCacheManager(Class<?> manager) {
    }
}
