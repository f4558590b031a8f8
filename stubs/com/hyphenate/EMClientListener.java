// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate;

/**
 * 客户端事件监听（数据迁移结果）。本地内存服务没有旧数据，不会回调。
 */
public interface EMClientListener {
    void onMigrate2x(boolean success);
}
