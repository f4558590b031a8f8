/*
 * Shows a rounded-up seconds countdown on a TextView and keeps the view disabled while it runs.
 * The first tick saves the view's text, and onFinish puts it back and re-enables the view.
 */
package com.lorrilia.exhibition.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class MyCountDownTimer extends CountDownTimer {
    private final TextView mTextView;
    /**
     * Null outside a run, so the next start saves the text again.
     */
    private CharSequence mOriginText;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOriginText == null) {
            mOriginText = mTextView.getText();
        }
        mTextView.setEnabled(false);
        // Rounds up: 59001 ms left shows "60s", and 59000 ms shows "59s".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        if (mOriginText != null) {
            mTextView.setText(mOriginText);
            mOriginText = null;
        }
    }
}
