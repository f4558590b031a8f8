/*
 * Binds exhibit records into cards with an image and a title. Tapping a card routes to
 * RouterWebView with the fixed first argument 3, followed by the record's unicode, member code,
 * thriddUrl and title.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ThreeshowAdapter extends CommonAdapter<ExhibitsEntity.RecordsBean> {
    public ThreeshowAdapter(Context context, int layoutId, List<ExhibitsEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ExhibitsEntity.RecordsBean item, int position) {
        ImageView ivThreed = (ImageView) holder.getView(R.id.iv_threed);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivThreed);
        holder.setText(R.id.tv_title, item.getTitle());
        // The listener is replaced on each bind, so a recycled card always routes with the record
        // now shown in it, using the same argument order as the ThreedItemDelagate cards.
        holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterWebView("3", item.getUnicode(), item.getMemberCode(), item.getThriddUrl(), item.getTitle()));
            }
        });
    }

}
