// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

/**
 * 麦克风设置。替身麦克风不采集声音，这些开关不起作用。
 */
public class MicrophoneStreamingSetting {

    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        return this;
    }

    public MicrophoneStreamingSetting setAECEnabled(boolean enabled) {
        return this;
    }

    public MicrophoneStreamingSetting setAudioPtsOptimizeEnabled(boolean enabled) {
        return this;
    }
}
