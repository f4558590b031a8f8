/*
 * Shows a five-minute countdown and reports when it runs out. The timer starts as soon as
 * getContentViewCus builds the view and updates tvTime each second. When the timer ends the
 * registered callback is called, but the popup itself stays on screen. cancelCountTime stops the
 * timer and dismisses, and toNull also stops it, so a cancelled countdown never reaches the
 * callback.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.TimeUtils;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

/**
 *    直播倒计时
 */

public class LiveCountDownPop extends BasePopWindow {

    private CountDownTimer mCountDownTimer;
    private TextView tvTime;
    private OnCountDownCallback mOnCountDownCallback;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_live_count_down, null);
        tvTime = view.findViewById(R.id.tv_time);
        countDown();
        return view;
    }

    private void countDown() {
        // Any earlier timer is cancelled first, so rebuilding the view never leaves two timers
        // writing to tvTime or firing the callback twice.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // 1000 * 60 * 5 = 300000 ms in total, with a tick every 1000 ms, so the label counts down
        // once per second from about five minutes, formatted with the mm:ss pattern.
        mCountDownTimer = new CountDownTimer(1000 * 60 * 5, 1000) {
            @Override
            public void onTick(long l) {
                if (tvTime != null) {
                    tvTime.setText(TimeUtils.getFormat(l, "mm:ss"));
                }
            }

            @Override
            public void onFinish() {
                if (mOnCountDownCallback != null) {
                    mOnCountDownCallback.onCountDownFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancelCountTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        dismiss();
    }

    public boolean isShowing() {
        // Reads the showing state of the underlying mPopupWindow and gives false when it has not
        // been created.
        if(mPopupWindow != null && mPopupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    public void setOnCountDownCallback(OnCountDownCallback mOnCountDownCallback) {
        this.mOnCountDownCallback = mOnCountDownCallback;
    }

    public interface OnCountDownCallback {

        void onCountDownFinish();
    }

    @Override
    public void toNull() {
        super.toNull();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }
}
