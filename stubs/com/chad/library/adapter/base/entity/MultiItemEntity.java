// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): written from the app's calls.
package com.chad.library.adapter.base.entity;

/**
 * 多布局条目：类型决定 BaseMultiItemQuickAdapter 用哪个布局
 */
public interface MultiItemEntity {

    int getItemType();
}
