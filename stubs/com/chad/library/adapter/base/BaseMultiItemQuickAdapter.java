// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): written from the app's calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多布局适配器：条目类型由 MultiItemEntity.getItemType() 给出，布局由 addItemType 登记
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item == null ? 0 : item.getItemType();
    }

    /**
     * A type never registered with addItemType gives layout id 0 in this stub, unlike the library,
     * which returns -404 for it.
     */
    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
