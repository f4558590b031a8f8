// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): written from the app's calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * 全屏锁定按钮的点击回调。
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
