// Stand-in for Qiniu RTC SDK 2.x (com.qiniu.droid.rtc): written from the app's calls.
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNAudioDevice;

import java.util.List;

/**
 * 引擎事件回调。
 */
public interface QNRTCEngineEventListener {
    void onRoomStateChanged(QNRoomState state);

    void onRoomLeft();

    /**
     * The engine stub never calls this or the other remote-user, subscription, statistics,
     * audio-route and job callbacks, because its room only ever holds the local user.
     */
    void onRemoteUserJoined(String remoteUserId, String userData);

    void onRemoteUserLeft(String remoteUserId);

    void onLocalPublished(List<QNTrackInfo> trackInfoList);

    void onRemotePublished(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onRemoteUnpublished(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onRemoteUserMuted(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onSubscribed(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onSubscribedProfileChanged(String remoteUserId, List<QNTrackInfo> trackInfoList);

    void onKickedOut(String userId);

    void onStatisticsUpdated(QNStatisticsReport report);

    void onRemoteStatisticsUpdated(List<QNStatisticsReport> reports);

    void onAudioRouteChanged(QNAudioDevice routing);

    void onCreateMergeJobSuccess(String mergeJobId);

    void onCreateForwardJobSuccess(String forwardJobId);

    void onError(int errorCode, String description);

    void onMessageReceived(QNCustomMessage message);

    void onRemoteUserReconnecting(String remoteUserId);

    void onRemoteUserReconnected(String remoteUserId);
}
