/*
 * Binds each ExhibiEntity.RecordsBean row by taking the row's nested RecyclerView (id
 * recyclerview) and passing it to initRecyclerView.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;

import java.util.List;

public class AllLiveForecastAdapter extends BaseQuickAdapter<ExhibiEntity.RecordsBean, BaseViewHolder> {
    private Context context;
    public AllLiveForecastAdapter(Context context,int layoutId, List<ExhibiEntity.RecordsBean> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibiEntity.RecordsBean bean) {
        //初始化 RecyclerView
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // Runs on every bind, recycled rows included, so whatever initRecyclerView sets up must be
        // safe to repeat on the same view.
        initRecyclerView(recyclerView);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
    }
}
