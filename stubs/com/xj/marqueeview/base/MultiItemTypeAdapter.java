// Stand-in for marqueeView 0.1.x (com.xj.marqueeview): written from the app's calls.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 跑马灯数据：每条数据一个 view，点击交给 OnItemClickListener
 */
public abstract class MultiItemTypeAdapter<T> {

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /** 建第 position 条的 view */
    public abstract View getView(ViewGroup parent, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** MarqueeView 里某条被点击 */
    public void performItemClick(int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, view);
        }
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
