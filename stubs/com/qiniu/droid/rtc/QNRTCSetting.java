// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 引擎设置。替身不采集也不编码，这些设置不起作用。
 */
public class QNRTCSetting {

    public enum CAMERA_FACING_ID {
        /**
         * Only FRONT exists in this stub; the SDK's enum also offers other facings such as BACK.
         */
        FRONT
    }

    public QNRTCSetting setCameraID(CAMERA_FACING_ID id) {
        return this;
    }

    public QNRTCSetting setHWCodecEnabled(boolean enabled) {
        return this;
    }

    public QNRTCSetting setMaintainResolution(boolean maintain) {
        return this;
    }

    public QNRTCSetting setVideoBitrate(int bitrate) {
        return this;
    }

    public QNRTCSetting setLowAudioSampleRateEnabled(boolean enabled) {
        return this;
    }

    public QNRTCSetting setAEC3Enabled(boolean enabled) {
        return this;
    }

    public QNRTCSetting setVideoEncodeFormat(QNVideoFormat format) {
        return this;
    }

    public QNRTCSetting setVideoPreviewFormat(QNVideoFormat format) {
        return this;
    }

    public QNRTCSetting setAudioEnabled(boolean enabled) {
        return this;
    }

    public QNRTCSetting setExternalAudioInputEnabled(boolean enabled) {
        return this;
    }

    public QNRTCSetting setScreenCaptureEnabled(boolean enabled) {
        return this;
    }
}
