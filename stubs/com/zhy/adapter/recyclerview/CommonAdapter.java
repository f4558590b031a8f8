// Stand-in for base-rvadapter 3.x (com.zhy.adapter.recyclerview): written from the app's calls.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 单布局适配器：子类在 convert 里绑定条目
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    /**
     * The library's CommonAdapter does the same: every item matches this one delegate, which uses
     * layoutId and hands binding to the subclass.
     */
    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
