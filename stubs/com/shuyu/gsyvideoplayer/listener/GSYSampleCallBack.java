// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): written from the app's calls.
package com.shuyu.gsyvideoplayer.listener;

/**
 * VideoAllCallBack 的空实现，App 只覆盖需要的回调。
 */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
