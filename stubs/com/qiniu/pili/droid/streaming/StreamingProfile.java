// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 推流参数：推流地址与音视频码率。替身只用推流地址和码率，其余参数不起作用。
 */
public class StreamingProfile {

    public enum H264Profile {
        BASELINE, HIGH
    }

    public enum EncoderRCModes {
        BITRATE_PRIORITY
    }

    public enum BitrateAdjustMode {
        Auto
    }

    public enum YuvFilterMode {
        None
    }

    public enum ENCODING_ORIENTATION {
        PORT, LAND
    }

    public static class AudioProfile {
        final int sampleRate;
        final int bitrate;

        public AudioProfile(int sampleRate, int bitrate) {
            this.sampleRate = sampleRate;
            this.bitrate = bitrate;
        }
    }

    public static class VideoProfile {
        final int fps;
        final int bitrate;

        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval, H264Profile profile) {
            this.fps = fps;
            this.bitrate = bitrate;
        }
    }

    public static class AVProfile {
        final VideoProfile videoProfile;
        final AudioProfile audioProfile;

        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
            this.videoProfile = videoProfile;
            this.audioProfile = audioProfile;
        }
    }

    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    /**
     * 推流中的统计。
     */
    public static class StreamStatus {
        public final int audioFps;
        public final int videoFps;
        public final long totalAVBitrate;

        StreamStatus(int audioFps, int videoFps, long totalAVBitrate) {
            this.audioFps = audioFps;
            this.videoFps = videoFps;
            this.totalAVBitrate = totalAVBitrate;
        }

        @Override
        public String toString() {
            return "audioFps=" + audioFps + ", videoFps=" + videoFps + ", totalAVBitrate=" + totalAVBitrate;
        }
    }

    private String publishUrl;
    private AVProfile avProfile;

    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) {
        return this;
    }

    public StreamingProfile setAVProfile(AVProfile avProfile) {
        this.avProfile = avProfile;
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    /**
     * 地址不是合法 URI 时抛出 URISyntaxException。
     */
    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        new URI(url);
        publishUrl = url;
        return this;
    }

    public StreamingProfile setQuicEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        return this;
    }

    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) {
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        return this;
    }

    String getPublishUrl() {
        return publishUrl;
    }

    /**
     * 按设定的帧率与码率给出一份推流统计（AAC 每帧 1024 个采样）。
     */
    StreamStatus currentStatus() {
        if (avProfile == null) {
            return new StreamStatus(0, 0, 0);
        }
        return new StreamStatus(avProfile.audioProfile.sampleRate / 1024, avProfile.videoProfile.fps,
                avProfile.videoProfile.bitrate + avProfile.audioProfile.bitrate);
    }
}
