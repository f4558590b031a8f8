/*
 * Quick adapter over plain strings for the exhibition hall list. Its convert binds nothing, so
 * each row shows the layoutResId layout exactly as inflated.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 展馆的适配器
 */
public class HallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public HallAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

    }
}
