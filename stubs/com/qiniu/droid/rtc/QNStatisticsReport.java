// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

/**
 * 传输统计。替身不传输，不会报告。
 */
public class QNStatisticsReport {
}
