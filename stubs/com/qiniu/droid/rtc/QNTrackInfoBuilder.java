// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 建立本地轨道。
 */
public class QNTrackInfoBuilder {
    private QNSourceType sourceType = QNSourceType.AUDIO;
    private boolean master;

    QNTrackInfoBuilder() {
    }

    public QNTrackInfoBuilder setVideoPreviewFormat(QNVideoFormat format) {
        return this;
    }

    public QNTrackInfoBuilder setBitrate(int bitrate) {
        return this;
    }

    public QNTrackInfoBuilder setSourceType(QNSourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    public QNTrackInfo create() {
        return new QNTrackInfo(sourceType, master);
    }
}
