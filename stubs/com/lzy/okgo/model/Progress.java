// Stand-in for OkGo 3.x (com.lzy.okgo) on top of OkHttp 3: written from the app's calls.
package com.lzy.okgo.model;

/**
 * 下载进度：fraction 从 0 到 1。
 */
public class Progress {
    public long totalSize;
    public long currentSize;
    public float fraction;
}
