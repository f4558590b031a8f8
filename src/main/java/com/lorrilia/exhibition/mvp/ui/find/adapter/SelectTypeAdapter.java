/*
 * Adapter over plain strings that inflates layoutResId for each item; convert binds nothing, so
 * every row shows only what its layout itself holds.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public SelectTypeAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }


}
