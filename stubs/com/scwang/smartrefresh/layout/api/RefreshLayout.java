// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * 刷新布局：监听器收到的就是它
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    void setPrimaryColorsId(int... primaryColorIds);

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setEnableAutoLoadMore(boolean enabled);

    void setNoMoreData(boolean noMoreData);

    boolean autoRefresh();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();
}
