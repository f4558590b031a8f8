/*
 * Binds each LocationEntity row to its title and to a horizontal strip of that entry's details,
 * nested inside the row. Every bind of an outer row gives its inner RecyclerView a fresh
 * LinearLayoutManager and a fresh inner CommonAdapter over t.getDetails(). As a result, a recycled
 * row never keeps the previous entry's details. Each inner item loads its picture with
 * GlideLoaderUtils and shows the role name from getBizVO().
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PosterLocationAdapter extends CommonAdapter<LocationEntity> {


    public PosterLocationAdapter(Context context, int layoutId, List<LocationEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final LocationEntity t, int position) {

        holder.setText(R.id.tv_title, t.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the nested list from taking focus inside the outer one.
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> list = t.getDetails();
        //RecyclerView中设置Adapter
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_designer, list) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean t, int position) {
                ImageView imageView = holder.getView(R.id.iv_head);
                GlideLoaderUtils.commonImg(mContext, t.getPic(), imageView);
                holder.setText(R.id.tv_name, t.getBizVO().getRoleName());
            }
        });
    }
}
