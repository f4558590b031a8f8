// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 加载更多时显示在内容下方的 view
 */
public interface RefreshFooter {

    View getView();

    void setPrimaryColors(int... colors);
}
