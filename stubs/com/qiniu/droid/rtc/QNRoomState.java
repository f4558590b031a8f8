// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 房间连接状态。
 */
public enum QNRoomState {
    IDLE, CONNECTING, CONNECTED
}
