/*
 * Holds a list of strings for a layout chosen by the caller and keeps the Context it was given;
 * convert sets no views, so each row shows only what its layout defines.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ConferenceAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
