// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/**
 * 初始化选项。
 */
public class EMOptions {
    private EMPushConfig pushConfig;

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public EMPushConfig getPushConfig() {
        return pushConfig;
    }
}
