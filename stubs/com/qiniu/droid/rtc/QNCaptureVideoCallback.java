// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

import org.webrtc.VideoFrame;

/**
 * 视频采集回调。
 */
public interface QNCaptureVideoCallback {
    void onCaptureStarted();

    void onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long timestampNs);

    void onCaptureStopped();

    void onRenderingFrame(VideoFrame.TextureBuffer texture, long timestampNs);
}
