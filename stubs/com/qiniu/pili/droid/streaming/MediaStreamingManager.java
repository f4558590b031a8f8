// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * 推流管理器（替身设备：不采集、不联网，只像真实设备一样报告状态）。
 * prepare 之后 resume 打开摄像头：PREPARING、READY；startStreaming：CONNECTING、STREAMING
 * （没有推流地址时 IOERROR）；stopStreaming 或推流中 pause：SHUTDOWN。
 * 状态在调用方的线程上报告。
 */
public class MediaStreamingManager {
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private StreamStatusCallback statusCallback;
    private boolean prepared;
    private boolean ready;
    private boolean streaming;
    private boolean destroyed;

    public MediaStreamingManager(Context context, View previewView, AVCodecType codecType) {
    }

    public synchronized boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                                        StreamingProfile profile) {
        this.profile = profile;
        prepared = true;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        statusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public synchronized void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /**
     * 打开摄像头，就绪后报告 READY。
     */
    public synchronized boolean resume() {
        if (!prepared || destroyed || ready) {
            return false;
        }
        report(StreamingState.PREPARING);
        ready = true;
        report(StreamingState.READY);
        return true;
    }

    /**
     * 关闭摄像头；推流中则先停止推流。
     */
    public synchronized void pause() {
        stopStreaming();
        ready = false;
    }

    public synchronized boolean startStreaming() {
        if (!ready || destroyed) {
            return false;
        }
        if (streaming) {
            return true;
        }
        report(StreamingState.CONNECTING);
        if (TextUtils.isEmpty(profile.getPublishUrl())) {
            report(StreamingState.IOERROR);
            return false;
        }
        streaming = true;
        report(StreamingState.STREAMING);
        if (statusCallback != null) {
            statusCallback.notifyStreamStatusChanged(profile.currentStatus());
        }
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        report(StreamingState.SHUTDOWN);
        return true;
    }

    public synchronized boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return ready;
    }

    public void refreshOverlay(View view, boolean show) {
    }

    public void notifyActivityOrientationChanged() {
    }

    public synchronized void destroy() {
        stopStreaming();
        ready = false;
        destroyed = true;
    }

    private void report(StreamingState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state, null);
        }
    }
}
