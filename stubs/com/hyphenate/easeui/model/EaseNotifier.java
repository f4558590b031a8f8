// Stand-in for Easemob EaseUI 3.x (com.hyphenate.easeui): written from the app's calls.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.os.Vibrator;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * 新消息提醒：振动一下（需要 android.permission.VIBRATE）。IM 未初始化时不提醒。
 */
public class EaseNotifier {

    public void vibrateAndPlayTone(EMMessage message) {
        Context context = EMClient.getInstance().getContext();
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }
}
