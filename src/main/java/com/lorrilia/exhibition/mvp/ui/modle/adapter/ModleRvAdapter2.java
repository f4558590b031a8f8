/*
 * Holds a list of ModelEntity items for a BaseQuickAdapter using the layout id passed by the
 * caller, and keeps the given context in its own field.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;

import java.util.List;

public class ModleRvAdapter2 extends BaseQuickAdapter<ModelEntity,BaseViewHolder> {

    private Context context;
    public ModleRvAdapter2(Context context, int layoutResId, List<ModelEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelEntity item) {
    }
}
