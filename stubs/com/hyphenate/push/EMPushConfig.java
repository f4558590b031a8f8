// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.push;

import android.content.Context;

/**
 * 推送配置。本地没有厂商推送通道，打开哪家推送都不起作用。
 */
public class EMPushConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            return this;
        }

        public Builder enableHWPush() {
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig();
        }
    }
}
