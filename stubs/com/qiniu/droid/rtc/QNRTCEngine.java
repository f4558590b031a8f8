// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RTC 引擎（替身设备：不联网、不采集，房间里只有自己，只像真实设备一样报告状态）。
 * joinRoom 依次报告 CONNECTING、CONNECTED；在 CONNECTED 之后 publishTracks 报告 onLocalPublished，
 * 有视频轨道时开始采集；leaveRoom 停止采集并报告 IDLE 与 onRoomLeft。回调都在主线程异步到达，
 * destroy 之后不再回调。
 */
public class QNRTCEngine {
    // 本引擎自己的错误码
    private static final int ERROR_INVALID_TOKEN = 1;
    private static final int ERROR_NOT_CONNECTED = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QNRTCEngineEventListener listener;
    private QNCaptureVideoCallback captureCallback;
    private QNRoomState state = QNRoomState.IDLE;
    private final List<QNTrackInfo> publishedTracks = new ArrayList<>();
    private boolean capturing;
    private boolean destroyed;

    private QNRTCEngine(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting, QNRTCEngineEventListener listener) {
        // The context and setting are ignored here, so no capture, codec or audio option takes
        // effect; the SDK builds its engine from them.
        return new QNRTCEngine(listener);
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    public void setCaptureVideoCallBack(QNCaptureVideoCallback callback) {
        captureCallback = callback;
    }

    public void joinRoom(String roomToken) {
        if (TextUtils.isEmpty(roomToken)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_INVALID_TOKEN, "empty room token");
                }
            });
            return;
        }
        setState(QNRoomState.CONNECTING);
        // CONNECTED follows CONNECTING straight away, without any server round trip and without
        // checking the token beyond emptiness; the SDK reports CONNECTED only after its server
        // accepts the token.
        setState(QNRoomState.CONNECTED);
    }

    public void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (captureCallback != null) {
                    captureCallback.onCaptureStarted();
                }
            }
        });
    }

    private void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (captureCallback != null) {
                    captureCallback.onCaptureStopped();
                }
            }
        });
    }

    public void publishTracks(final List<QNTrackInfo> tracks) {
        if (state != QNRoomState.CONNECTED) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NOT_CONNECTED, "publish before the room is connected");
                }
            });
            return;
        }
        for (QNTrackInfo track : tracks) {
            if (!publishedTracks.contains(track)) {
                publishedTracks.add(track);
            }
            if (track.getSourceType() == QNSourceType.VIDEO_SCREEN) {
                startCapture();
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLocalPublished(tracks);
            }
        });
    }

    public void unPublishTracks(List<QNTrackInfo> tracks) {
        publishedTracks.removeAll(tracks);
        boolean video = false;
        for (QNTrackInfo track : publishedTracks) {
            video |= track.getSourceType() == QNSourceType.VIDEO_SCREEN;
        }
        if (!video) {
            stopCapture();
        }
    }

    /**
     * 房间里没有其他人，没有可订阅的远端轨道。
     */
    public void subscribeTracks(List<QNTrackInfo> tracks) {
    }

    public void unSubscribeTracks(List<QNTrackInfo> tracks) {
    }

    public void leaveRoom() {
        if (state == QNRoomState.IDLE) {
            return;
        }
        publishedTracks.clear();
        stopCapture();
        setState(QNRoomState.IDLE);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRoomLeft();
            }
        });
    }

    public void destroy() {
        // This only drops pending and later callbacks: capture, published tracks and room state
        // are left as they are, whereas the SDK's destroy releases the engine.
        destroyed = true;
    }

    private void setState(final QNRoomState newState) {
        state = newState;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRoomStateChanged(newState);
            }
        });
    }

    private void post(final Runnable callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.run();
                }
            }
        });
    }
}
