// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 视频宽、高与帧率。
 */
public class QNVideoFormat {
    private final int width;
    private final int height;
    private final int fps;

    public QNVideoFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override
    public String toString() {
        return width + "x" + height + "@" + fps;
    }
}
