/*
 * Binds poster records into image tiles, marks priced posters with a badge, and sends a tap to the
 * poster detail route with the poster's unicode and price model.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FindPosterAdapter extends CommonAdapter<PosterEntity.RecordsBean> {

    public FindPosterAdapter(Context mContext, int layoutId, List<PosterEntity.RecordsBean> list) {
        super(mContext, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final PosterEntity.RecordsBean recordsBean, int position) {
        ImageView ivVip = viewHolder.getView(R.id.iv_vip);
        ImageView ivPoster = viewHolder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext,recordsBean.getPic(),ivPoster);
        // Only price model 1 shows the badge; every other value hides it with GONE, which also
        // clears a badge left on a recycled row.
        if(recordsBean.getPricemodel()==1){
            ivVip.setVisibility(View.VISIBLE);
        }else{
            ivVip.setVisibility(View.GONE);
        }
        viewHolder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price model goes along with the id, so the detail route receives the same
                // value that decided the badge.
                Router.navigation(new RouterPosterDetail(recordsBean.getUnicode(),recordsBean.getPricemodel()));
            }
        });
    }
}
