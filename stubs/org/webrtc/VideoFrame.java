// Stand-in for WebRTC's org.webrtc.VideoFrame (as the Qiniu RTC SDK hands it out): written from the app's calls.
package org.webrtc;

/**
 * 一帧视频；App 只用到纹理缓冲这一类型。
 */
public class VideoFrame {

    public interface TextureBuffer {
    }
}
