// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc.model;

/**
 * 声音输出设备。
 */
public enum QNAudioDevice {
    SPEAKER_PHONE, EARPIECE
}
