/*
 * Binds news records into a plain list. Each row shows a picture loaded through GlideLoaderUtils,
 * the title and the creation time, and a tap on the row navigates to the real-time info detail for
 * that record's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewsAdapter extends CommonAdapter<FindNewsEntity.RecordsBean> {
    private Context context;


    public NewsAdapter(Context context, int layoutId, List<FindNewsEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    /**
     * The context kept by the constructor is used for image loading, and the data comes straight
     * from the bound record.
     */
    @Override
    protected void convert(ViewHolder holder, FindNewsEntity.RecordsBean item, int position) {

        ImageView iv = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(context, item.getPic(), iv);
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // The listener is replaced on every bind, so a recycled row always opens the record it
        // currently shows.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RrouterReallyTimeInfoDetail(item.getUnicode()));

            }
        });

    }

    public interface OnNewAdapterListener{
        void onItemClick(String nuicode);
    }

}
