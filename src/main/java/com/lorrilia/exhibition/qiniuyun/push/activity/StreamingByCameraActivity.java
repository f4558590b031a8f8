/*
 * Builds its layout in code, with a GL preview surface and a status label stacked over it.
 * onCreate prepares a MediaStreamingManager with default camera and microphone settings and the
 * publish URL from the intent. From then on the activity's lifecycle drives the manager: resume
 * and pause follow the activity, and destroy releases it. Streaming starts from the state callback
 * once the manager reports READY, and each state name is shown in the label.
 */
package com.lorrilia.exhibition.qiniuyun.push.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

/**
 * 摄像头推流: 推流地址由 extra "stream_publish_url" 传入, 就绪后开始推流, 页面显示推流状态
 */
public class StreamingByCameraActivity extends AppCompatActivity implements StreamingStateChangedListener {

    public static final String EXTRA_PUBLISH_URL = "stream_publish_url";

    private TextView mStatusView;
    private MediaStreamingManager mStreamingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStatusView = new TextView(this);
        GLSurfaceView previewView = new GLSurfaceView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(previewView);
        // Added after the preview so the label draws on top of it.
        root.addView(mStatusView);
        setContentView(root);

        StreamingProfile profile = new StreamingProfile();
        try {
            // setPublishUrl can throw on a bad or missing URL; catching the exception lets the
            // page open anyway.
            profile.setPublishUrl(getIntent().getStringExtra(EXTRA_PUBLISH_URL));
        } catch (Exception e) {
            // 没有或不合法的地址: 开始推流时报告 IOERROR
        }
        mStreamingManager = new MediaStreamingManager(this, previewView,
                AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC);
        mStreamingManager.prepare(new CameraStreamingSetting(), new MicrophoneStreamingSetting(), profile);
        mStreamingManager.setStreamingStateListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mStreamingManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStreamingManager.destroy();
    }

    @Override
    public void onStateChanged(final StreamingState state, Object extra) {
        if (state == StreamingState.READY) {
            // Streaming is started only from this callback, after the manager reports that camera
            // and encoder are ready.
            mStreamingManager.startStreaming();
        }
        // The state callback may arrive off the main thread, so the label update is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatusView.setText(state.name());
            }
        });
    }
}
