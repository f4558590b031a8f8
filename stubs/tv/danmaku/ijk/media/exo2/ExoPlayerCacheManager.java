// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): written from the app's calls.
package tv.danmaku.ijk.media.exo2;

/**
 * ExoPlayer 边播边缓存，App 只把它的类交给 CacheFactory。
 */
public class ExoPlayerCacheManager {
}
