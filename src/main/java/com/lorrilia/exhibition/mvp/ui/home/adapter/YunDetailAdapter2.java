/*
 * Passes a context, a row layout id and a list of strings straight to the CommonAdapter base,
 * which holds the list and inflates the given layout for each entry.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class YunDetailAdapter2 extends CommonAdapter<String> {
    public YunDetailAdapter2(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {

    }
}
