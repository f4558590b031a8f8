/*
 * Plays the video at a URL in a window stretched over the whole screen, and playback is requested
 * as soon as the dialog is built. The close button cancels the dialog, and onStop, which runs when
 * the dialog goes away, stops the player. The share button gets its listener for every type but is
 * only visible for type "1". A tap on it reaches the callback only after setPlayerDialogCallback
 * has been given one.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.lorrilia.exhibition.R;

/**
 * Full-screen video player. Close cancels the dialog (so the caller's cancel listener runs); with
 * type "1" a share button is shown that calls the {@link PlayerDialogCallback}.
 */
public class PlayerDialog extends BaseDialog {

    /** 播放器的根布局，分享弹窗以它为锚点 */
    public RelativeLayout rlRoot;
    private VideoView videoView;
    private PlayerDialogCallback mCallback;

    public PlayerDialog(Context context, String url) {
        this(context, url, null);
    }

    public PlayerDialog(Context context, String url, String type) {
        super(context, R.style.DuobaoDialog, R.layout.dialog_layout_player);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT on both axes makes the window fill the screen, whatever size the dialog
        // style and layout would give it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        rlRoot = findViewById(R.id.rl_player_root);
        videoView = findViewById(R.id.player_video_view);
        findViewById(R.id.iv_player_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        View share = findViewById(R.id.iv_player_share);
        share.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is gone. The null check lets the dialog be
        // shown before any callback is set.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.videoShare();
                }
            }
        });
        // start() here only asks for playback. VideoView begins playing once its surface exists,
        // which is after the dialog is shown.
        videoView.setVideoPath(url);
        videoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here frees the player however the dialog closed: by the close button, by cancel
        // or by dismiss.
        videoView.stopPlayback();
    }

    public void setPlayerDialogCallback(PlayerDialogCallback callback) {
        mCallback = callback;
    }

    public interface PlayerDialogCallback {
        void videoShare();
    }
}
