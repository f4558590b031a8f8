// Stand-in for ConvenientBanner 2.1 (com.bigkoo.convenientbanner): written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 一页的 ViewHolder：initView 找子 view，updateUI 显示数据
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
