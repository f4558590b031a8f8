/*
 * Binds a list of strings to rows of the given layout; each bind only makes the tv_name view
 * visible.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

import java.util.List;

public class HonorAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;
    public HonorAdapter(Context context,int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.tv_name,true);

    }
}
