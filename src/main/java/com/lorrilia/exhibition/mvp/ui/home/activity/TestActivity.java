/*
 * Sets up a screen-sharing RTC session as soon as the activity is created. It builds a video
 * format from index 1 of the Config resolution, frame-rate and bitrate tables and creates the
 * engine with this activity as listener. It then prepares a screen video track and an audio track
 * and joins a room. The tracks are published only when onRoomStateChanged reports CONNECTED, and
 * onDestroy leaves the room and destroys the engine. Every other listener callback has an empty
 * body.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;

import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.qiniuyun.qnrtc.Config;

import java.util.Arrays;
import java.util.List;

public class TestActivity extends SimpleActivity implements QNRTCEngineEventListener {
    /**
     * 500 * 3000 is 1,500,000, passed as the screen video track's bitrate.
     */
    private static final int BITRATE_FOR_SCREEN_VIDEO = 500 * 3000;
    QNSurfaceView localSurfaceView;
    private QNRTCEngine mEngine;
    private QNTrackInfo localVideoTrack;
    private QNTrackInfo localAudioTrack;



    @Override
    protected int getLayout() {
        return R.layout.layout_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same index 1 is used for resolution, frame rate and bitrate, so all three come from
        // matching table positions.
        int width = Config.DEFAULT_RESOLUTION[1][0];
        int height = Config.DEFAULT_RESOLUTION[1][1];
        int fps = Config.DEFAULT_FPS[1];
        QNVideoFormat format = new QNVideoFormat(width, height, fps);
        QNRTCSetting mSetting = new QNRTCSetting();
        // Screen capture is enabled here to match the VIDEO_SCREEN source of the video track built
        // below, and encoding and preview share one format.
        mSetting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(true)
                .setMaintainResolution(false)
                .setVideoBitrate(Config.DEFAULT_BITRATE[1])
                .setLowAudioSampleRateEnabled(true)
                .setAEC3Enabled(false)
                .setVideoEncodeFormat(format)
                .setVideoPreviewFormat(format)
                .setScreenCaptureEnabled(true);
        // Passing this registers the activity for every engine callback, including
        // onRoomStateChanged, which publishes the tracks.
        mEngine = QNRTCEngine.createEngine(getApplicationContext(), mSetting, this);

        // Both tracks are marked master and are only described here; nothing is sent until
        // publishTracks runs.
        localVideoTrack = mEngine.createTrackInfoBuilder()
                .setVideoPreviewFormat(format)
                .setBitrate(BITRATE_FOR_SCREEN_VIDEO)
                .setSourceType(QNSourceType.VIDEO_SCREEN)
                .setMaster(true)
                .create();

        localAudioTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setBitrate(64000)
                .setMaster(true)
                .create();

        // The join is asynchronous; its outcome arrives through onRoomStateChanged.
        String toke = "YOUR_ROOM_TOKEN";
        mEngine.joinRoom(toke);

    }

    @Override
    protected void onDestroy() {
        // The room is left and the engine destroyed before super.onDestroy, while mEngine is still
        // valid.
        mEngine.leaveRoom();
        mEngine.destroy();
        super.onDestroy();
    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> list) {

    }

    @Override
    public void onRemoteUserJoined(String s, String s1) {

    }

    @Override
    public void onRoomStateChanged(QNRoomState qnRoomState) {
        // Only CONNECTED is handled, so both tracks are published each time that state is reported
        // and other states are ignored.
        switch (qnRoomState) {
            case CONNECTED:
                mEngine.publishTracks(Arrays.asList(localVideoTrack, localAudioTrack));
                break;
        }
    }

    @Override
    public void onRemoteUserLeft(String s) {

    }

    @Override
    public void onRemotePublished(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onRemoteUnpublished(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onSubscribed(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onMessageReceived(QNCustomMessage qnCustomMessage) {

    }

    @Override
    public void onRemoteUserMuted(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onRemoteUserReconnecting(String s) {

    }

    @Override
    public void onRemoteUserReconnected(String s) {

    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onCreateMergeJobSuccess(String s) {

    }

    @Override
    public void onCreateForwardJobSuccess(String s) {

    }

    @Override
    public void onSubscribedProfileChanged(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onKickedOut(String s) {

    }

    @Override
    public void onStatisticsUpdated(QNStatisticsReport qnStatisticsReport) {

    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice qnAudioDevice) {

    }

    @Override
    public void onRoomLeft() {

    }

    @Override
    public void onRemoteStatisticsUpdated(List<QNStatisticsReport> list) {

    }
}
