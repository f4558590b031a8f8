/*
 * Binds model records to cells showing a picture and a title. A tap anywhere on the item layout
 * routes to the model detail screen with the record's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ModelAdapter extends CommonAdapter<ModelEntity.RecordsBean> {

    /**
     * Stores the constructor's context for image loading in convert.
     */
    private Context mContext;

    public ModelAdapter(Context context, int layoutId, List<ModelEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ModelEntity.RecordsBean item, int position) {
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext,item.getPic(),iv);
        holder.setText(R.id.tv_title, item.getTitle());
        // The listener is reset on every bind and captures the final item, so a recycled cell
        // always opens the record it currently shows.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterModleDetail(item.getUnicode()));
            }
        });

    }
}
