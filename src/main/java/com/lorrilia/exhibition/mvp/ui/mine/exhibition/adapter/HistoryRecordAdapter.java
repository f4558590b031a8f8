/*
 * Binds string items to rows without reading them. Each row container gets an empty click
 * listener, so taps on it do nothing.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HistoryRecordAdapter extends CommonAdapter<String> {
    public HistoryRecordAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {

        holder.getView(R.id.item_histroy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
