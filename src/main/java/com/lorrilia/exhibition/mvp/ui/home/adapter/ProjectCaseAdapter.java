/*
 * Supplies a BaseQuickAdapter list of strings whose rows are inflated from the given layout, but
 * convert binds nothing, so each row shows the layout unchanged.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectCaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ProjectCaseAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
