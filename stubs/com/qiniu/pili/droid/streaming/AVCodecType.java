// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

/**
 * 编码方式。
 */
public enum AVCodecType {
    HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC
}
