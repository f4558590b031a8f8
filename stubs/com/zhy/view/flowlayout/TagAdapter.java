// Stand-in for flowlayout-lib 1.x (com.zhy.view.flowlayout): written from the app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 标签数据：getView 给出每个标签的 view
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** 数据变了：重建标签 */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
