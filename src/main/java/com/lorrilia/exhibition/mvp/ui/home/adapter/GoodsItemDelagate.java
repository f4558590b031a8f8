/*
 * Item view delegate for a multi-type list that claims entries whose data module id is 10 and
 * renders them as a titled poster section. The section holds a two-column grid of goods, each
 * showing a picture, a title and a price string. Each goods cell opens goods detail by its biz
 * unicode. The "more" button posts a sticky ViewPageEvent rather than navigating directly.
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;

    public GoodsItemDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        // Only entries with data module id 10 use this delegate's poster layout.
        return item.getDatamoduleId()==10;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity s, int position) {
        holder.setText(R.id.tv_title, s.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted as sticky, so a subscriber that registers after the tap still receives
                // the last event.
                EventBus.getDefault().postSticky(new ViewPageEvent(3,2,true));
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        // Nested scrolling is turned off so the grid lays out fully inside the outer list and
        // scrolling goes to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> details=s.getDetails();

        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_layout_exhibits,details) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                ImageView imageView = holder.getView(R.id.iv_exhibits);
                Glide.with(mContext).load(detailsBean.getPic()).into(imageView);
                holder.setText(R.id.tv_exhibits_name,detailsBean.getTitle());
                // The price text is built from the currency sign, the price and the per-piece
                // unit. For example, a price of 25 gives "¥25/件".
                holder.setText(R.id.tv_exhibits_price,"¥" + detailsBean.getBizVO().getPrice() + "/件");
                holder.getView(R.id.item_exhibits).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterGoodsDetail(detailsBean.getBizUnicode()));

                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }
}
