// Stand-in for Qiniu PLDroidPlayer 2.x (com.pili.pldroid.player): written from the app's calls.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

/**
 * 播放视图（替身设备：不解码、不联网，画面为黑色）。start 时显示缓冲提示，随后在主线程
 * 报告已连接和首帧渲染并隐藏提示；没有播放地址时报告 IO 错误。pause、stopPlayback 报告对应状态。
 */
public class PLVideoView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View bufferingIndicator;
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;
    private String videoPath;
    private boolean started;
    private boolean playing;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setAVOptions(AVOptions options) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Ignored here, whereas PLVideoView fits or crops the picture according to this aspect ratio
     * mode.
     */
    public void setDisplayAspectRatio(int ratio) {
    }

    /**
     * This only stores the path. The real view starts opening and preparing the stream at this
     * point.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        started = false;
        playing = false;
    }

    public void start() {
        if (playing) {
            return;
        }
        playing = true;
        if (started) {
            return;
        }
        started = true;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(videoPath)) {
                    playing = false;
                    started = false;
                    if (errorListener != null) {
                        errorListener.onError(PLOnErrorListener.ERROR_CODE_IO_ERROR);
                    }
                    return;
                }
                info(PLOnInfoListener.MEDIA_INFO_CONNECTED);
                info(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START);
            }
        });
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        info(PLOnInfoListener.MEDIA_INFO_STATE_PAUSED);
    }

    public void stopPlayback() {
        playing = false;
        started = false;
        info(PLOnInfoListener.MEDIA_INFO_STATE_RELEASED);
    }

    private void info(int what) {
        if (infoListener != null) {
            infoListener.onInfo(what, 0);
        }
    }
}
