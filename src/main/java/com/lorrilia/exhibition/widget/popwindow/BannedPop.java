/*
 * Shows a notice with a message and a single next button. getContentViewCus builds the view and
 * setMsg fills in the text. Pressing the button first runs the registered next callback, if there
 * is one, and then dismisses the popup, so the callback runs while the popup is still showing.
 * setMsg has no effect before the view exists.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

/**
 * 描述	      主播违反活动规则
 */

public class BannedPop extends BasePopWindow {

    private TextView tvMsg;
    private OnBannedPopCallback mOnBannedPopCallback;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_banned, null);
        tvMsg = view.findViewById(R.id.tv_msg);
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBannedPopCallback != null) {
                    mOnBannedPopCallback.next();
                }
                dismiss();
            }
        });
        return view;
    }

    public void setMsg(String msg) {
        if (tvMsg != null) {
            // The fixed string resource comes first, then a line break, then the caller's message
            // on its own line.
            tvMsg.setText(mContext.getString(R.string.zhuboweifan) + "\n" + msg);
        }
    }

    public void setOnBannedPopCallback(OnBannedPopCallback mOnBannedPopCallback) {
        this.mOnBannedPopCallback = mOnBannedPopCallback;
    }

    public interface OnBannedPopCallback {

        void next();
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
