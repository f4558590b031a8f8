// Stand-in for base-rvadapter 3.x (com.zhy.adapter.recyclerview): written from the app's calls.
package com.zhy.adapter.recyclerview.base;

/**
 * 一种条目：布局、是否适用于某条数据、绑定
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
