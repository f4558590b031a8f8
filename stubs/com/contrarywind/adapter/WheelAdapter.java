// Stand-in for wheelview 4.x (com.contrarywind): written from the app's calls.
package com.contrarywind.adapter;

/**
 * 滚轮的数据
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
