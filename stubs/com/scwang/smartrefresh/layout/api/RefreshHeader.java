// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 下拉刷新时显示在内容上方的 view
 */
public interface RefreshHeader {

    View getView();

    void setPrimaryColors(int... colors);
}
