// Stand-in for Qiniu PLDroidMediaStreaming 2.x (com.qiniu.pili.droid.streaming): written from the app's calls.
package com.qiniu.pili.droid.streaming;

/**
 * 摄像头设置。替身摄像头不出画面，这些设置不起作用。
 */
public class CameraStreamingSetting {

    // 序号与 Camera.CameraInfo 的编号一致：后置 0，前置 1
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD
    }

    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    /**
     * 本设备（替身）有前后两个摄像头。
     */
    public static int getNumberOfCameras() {
        return 2;
    }

    public CameraStreamingSetting setCameraId(int cameraId) {
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        return this;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        return this;
    }

    public CameraStreamingSetting setRecordingHint(boolean hint) {
        return this;
    }
}
