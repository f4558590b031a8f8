// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 音视频轨道的来源。
 */
public enum QNSourceType {
    VIDEO_SCREEN, AUDIO
}
