/*
 * Renders each LocationEntity as a home-page section with a two-column grid of goods cards taken
 * from its details list. The outer convert sets the title, makes the "more" view post a sticky
 * ViewPageEvent(3,3,true), and puts a new grid layout manager and inner adapter on the row each
 * time it binds. The inner convert shows each item's picture, title and price, and a tap opens the
 * goods detail screen for that entry's bizUnicode.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeGoodsAdapter extends CommonAdapter<LocationEntity> {

    public HomeGoodsAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted sticky, so subscribers that register after this click still
                // receive it.
                EventBus.getDefault().postSticky(new ViewPageEvent(3,3,true));
            }
        });

        // The adapter is rebuilt on each bind, so a recycled row shows only the current entity's
        // details.
        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.item_layout_exhibits,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                ImageView iv=holder.getView(R.id.iv_exhibits);
                Glide.with(mContext).load(detailsBean.getPic()).into(iv);
                holder.setText(R.id.tv_exhibits_name,detailsBean.getTitle());
                // The price is wrapped between a currency sign and a per-item suffix; for example,
                // a price of 12 renders as "¥12/件".
                holder.setText(R.id.tv_exhibits_price,"¥"+detailsBean.getBizVO().getPrice()+"/件");
                holder.getView(R.id.item_exhibits).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // RouterGoodsDetail receives only the entry's bizUnicode to identify which
                        // goods to open.
                        Router.navigation(new RouterGoodsDetail(detailsBean.getBizUnicode()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count is the full size of the details list passed to this inner adapter.
                return mDatas.size();
            }
        });
    }
}
