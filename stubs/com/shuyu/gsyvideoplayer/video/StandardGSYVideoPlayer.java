// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): written from the app's calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 视频播放视图（替身设备：不解码、不联网，画面为黑色）：标题、返回键、全屏键和底部进度条。
 * startPlayLogic 报告开始准备，随后在主线程报告准备完成；没有地址时报告播放错误。
 * 全屏键让页面横屏并报告进入全屏，再点一次竖屏并报告退出全屏。
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_ERROR = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ProgressBar bottomProgressBar;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private int state = STATE_IDLE;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(96, 24, 24, 24);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(96, 96, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 8, Gravity.BOTTOM));
    }

    /**
     * 设置播放地址与标题；cacheWithPlay 对替身不起作用。
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        state = STATE_IDLE;
        return true;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * 替身没有滑动调节音量、进度的手势。
     */
    public void setIsTouchWiget(boolean touchWiget) {
    }

    /**
     * The thumb is ignored because this stub shows no seek bar, while the library's player applies
     * it to its seek bar.
     */
    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        bottomProgressBar.setProgressDrawable(drawable);
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        bottomProgressBar.setProgressDrawable(drawable);
    }

    /**
     * 替身没有音量对话框。
     */
    public void setDialogVolumeProgressBar(Drawable drawable) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        state = STATE_PREPARING;
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING) {
                    return;
                }
                state = TextUtils.isEmpty(url) ? STATE_ERROR : STATE_PLAYING;
                if (videoAllCallBack == null) {
                    return;
                }
                if (state == STATE_PLAYING) {
                    videoAllCallBack.onPrepared(url);
                } else {
                    videoAllCallBack.onPlayError(url);
                }
            }
        });
    }

    /**
     * Pause and resume only switch the recorded state here, while the library's player also pauses
     * and resumes the decoder.
     */
    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING;
        }
    }

    /**
     * 停止播放，回到初始状态。
     */
    public void release() {
        state = STATE_IDLE;
    }

    /**
     * Fullscreen here only changes the requested orientation, while the library's player moves
     * playback into a separate full-screen view.
     */
    private void toggleFullscreen() {
        fullscreen = !fullscreen;
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(fullscreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (videoAllCallBack != null) {
            if (fullscreen) {
                videoAllCallBack.onEnterFullscreen(url);
            } else {
                videoAllCallBack.onQuitFullscreen(url);
            }
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
