/*
 * Renders each LocationEntity as a titled section whose details appear in a nested two-column grid
 * of poster images. The section's "more" view posts a sticky ViewPageEvent to the default
 * EventBus. Each poster opens RouterPosterDetail with its biz unicode and pricemodel. Every bind
 * builds a new grid layout manager and a new inner adapter, so the inner list is rebuilt whenever
 * the outer row is rebound.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PosterAdapter extends CommonAdapter<LocationEntity> {

    public PosterAdapter(Context context, int layoutId, List<LocationEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity t, int position) {

        holder.setText(R.id.tv_title, t.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post stays on the bus, so a subscriber that registers after the click
                // still receives it.
                EventBus.getDefault().postSticky(new ViewPageEvent(3,1,true));
            }
        });


        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // Two columns: five details give three rows, with the last row half filled.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> details = t.getDetails();
        // The inner adapter takes the details list as it is, so it must not be null, because
        // getItemCount reads its size.
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_poster, details) {

            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean d, int position) {
                ImageView ivVip = (ImageView) holder.getView(R.id.iv_vip);
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext,d.getPic(),iv);
                // A pricemodel of 1 shows iv_vip. Any other value hides it, so a recycled cell
                // never keeps the icon. getBizVO must not be null.
                if (d.getBizVO().getPricemodel() == 1) {
                    ivVip.setVisibility(View.VISIBLE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterPosterDetail(d.getBizUnicode(), d.getBizVO().getPricemodel()));
                    }
                });
            }
            // Returns the size of the details list given to this inner adapter.
            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }
}
