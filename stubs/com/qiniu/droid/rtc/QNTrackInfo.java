// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 一条本地音视频轨道。
 */
public class QNTrackInfo {
    private final QNSourceType sourceType;
    private final boolean master;

    QNTrackInfo(QNSourceType sourceType, boolean master) {
        this.sourceType = sourceType;
        this.master = master;
    }

    QNSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        return "track{" + sourceType + (master ? ", master" : "") + "}";
    }
}
