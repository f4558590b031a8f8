/*
 * Five quality presets ordered from lowest to highest, where index i pairs DEFAULT_RESOLUTION[i],
 * DEFAULT_FPS[i] and DEFAULT_BITRATE[i]; for example, index 3 is 1280x720 at 20 fps and 1,200,000
 * bps.
 */
package com.lorrilia.exhibition.qiniuyun.qnrtc;

/**
 * 连麦（七牛 RTC）视频参数档位，三个数组按同一下标配套使用
 */
public class Config {
    /** 宽、高 */
    public static final int[][] DEFAULT_RESOLUTION = {
            {352, 288},
            {640, 480},
            {960, 544},
            {1280, 720},
            {1920, 1080}
    };
    public static final int[] DEFAULT_FPS = {15, 15, 20, 20, 30};
    /** 码率（bps） */
    public static final int[] DEFAULT_BITRATE = {300 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 2000 * 1000};
}
