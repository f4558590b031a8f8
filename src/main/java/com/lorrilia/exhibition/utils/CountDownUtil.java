/*
 * Counts down to a moment and reports the time left as days, hours, minutes and seconds, and
 * counts whole calendar days until a start time string. The instance holds at most one Android
 * CountDownTimer in mTimer. start() cancels any earlier timer through onDestroy() before making a
 * new one. Callers should call onDestroy() when the screen goes away so that ticks stop reaching
 * the callback.
 */
package com.lorrilia.exhibition.utils;

import android.os.CountDownTimer;

import java.util.Calendar;

/**
 * 倒计时：到某一时刻的剩余天、时、分、秒
 */
public class CountDownUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private CountDownTimer mTimer;

    public interface OnCountDownCallBack {
        void onProcess(int day, int hour, int minute, int second);

        void onFinish();
    }

    /**
     * 按 format 解析成毫秒时间戳，解析失败返回 0
     */
    public static long getTimeStamp(String time, String format) {
        return TimeUtils.getStringToDate(time, format);
    }

    /**
     * 距开始还有几天（按日历日算，DateUtil.FORMAT 格式；已开始或解析失败为 0）
     */
    public static int getStartDay(String startTime) {
        long start = getTimeStamp(startTime, DateUtil.FORMAT);
        // Both ends are moved to local midnight before dividing, so 23:00 today to 01:00 tomorrow
        // counts as 1 day. Rounding absorbs a daylight-saving day of 23 or 25 hours.
        long days = Math.round((startOfDay(start) - startOfDay(System.currentTimeMillis())) / (double) DAY);
        // A start of 0 is the parse-failure value and maps to 0 days.
        return start == 0 || days < 0 ? 0 : (int) days;
    }

    /**
     * 倒计时到 endTime（毫秒时间戳），每 interval 毫秒回调一次
     */
    public void start(long endTime, long interval, final OnCountDownCallBack callBack) {
        onDestroy();
        long left = endTime - System.currentTimeMillis();
        // An end time already passed reports all zeros and finishes at once, without creating a
        // timer.
        if (left <= 0) {
            callBack.onProcess(0, 0, 0, 0);
            callBack.onFinish();
            return;
        }
        mTimer = new CountDownTimer(left, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // For example, 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second.
                callBack.onProcess((int) (s / 86400), (int) (s % 86400 / 3600), (int) (s % 3600 / 60), (int) (s % 60));
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        };
        mTimer.start();
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
