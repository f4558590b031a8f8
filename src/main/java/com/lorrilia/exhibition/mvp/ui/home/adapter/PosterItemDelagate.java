/*
 * Acts as the multi-type delegate for LocationEntity items whose datamoduleId is 8, drawing them
 * with item_layout_poster. convert sets the title, turns the nested RecyclerView into a horizontal
 * strip of poster details, and wires the "more" view to post a sticky ViewPageEvent to the default
 * EventBus. Each poster loads its picture, shows iv_vip only when pricemodel is 1, and opens
 * RouterPosterDetail on click. A new layout manager and a new inner adapter are made on every
 * bind.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PosterItemDelagate implements ItemViewDelegate<LocationEntity> {
    private Context mContext;
    public PosterItemDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }


    /**
     * The host multi-type adapter calls this to pick the delegate. Only a datamoduleId of exactly
     * 8 selects this one, whatever the position.
     */
    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        return item.getDatamoduleId() == 8;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity t, int position) {
        holder.setText(R.id.tv_title, t.getTitle());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // A horizontal strip scrolls sideways, and with nested scrolling off it does not send
        // scroll events to an enclosing scrolling parent.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky, so a subscriber that registers later still receives the event. The
                // arguments differ from those posted by PosterAdapter.
                EventBus.getDefault().postSticky(new ViewPageEvent(3,5,true));
            }
        });
        List<LocationEntity.DetailsBean> details = t.getDetails();
        // The details list must not be null, because the inner getItemCount reads its size.
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_poster, details) {

            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean d, int position) {
                ImageView ivVip = (ImageView) holder.getView(R.id.iv_vip);
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext,d.getPic(),iv);
                // The icon is set visible or gone on every bind, so a recycled cell does not keep
                // another item's state. getBizVO must not be null.
                if (d.getBizVO().getPricemodel() == 1) {
                    ivVip.setVisibility(View.VISIBLE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the poster detail with this item's biz unicode and the same
                        // pricemodel used for the icon.
                        Router.navigation(new RouterPosterDetail(d.getBizUnicode(), d.getBizVO().getPricemodel()));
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
