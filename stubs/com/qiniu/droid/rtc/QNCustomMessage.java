// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 房间内的自定义消息。替身房间里没有其他人，不会收到。
 */
public class QNCustomMessage {
}
