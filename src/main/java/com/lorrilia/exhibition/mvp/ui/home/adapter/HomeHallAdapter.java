/*
 * Renders up to four LocationEntity sections, each with a title, a "more" link and a two-column
 * grid of hall cards from its details list. getItemCount caps the outer list, so later sections
 * are never bound. Each bind installs a new grid layout manager and inner adapter. The inner
 * adapter loads each picture through GlideLoaderUtils, sets the title, and routes a tap to
 * RouterModleDetail with the entry's bizUnicode.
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
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeHallAdapter extends CommonAdapter<LocationEntity> {

    public HomeHallAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    public int getItemCount() {
        // The section count is capped at four: with six entities only indices 0 to 3 are bound,
        // and with three entities all three show.
        return mDatas.size()<4?mDatas.size():4;
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "more" view posts a sticky ViewPageEvent(2,0,true), which EventBus keeps for
                // subscribers that register later.
                EventBus.getDefault().postSticky(new ViewPageEvent(2,0,true));
            }
        });

        // The layout manager and adapter are replaced on every bind, so a recycled row drops the
        // previous section's items.
        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.list_item_hall,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                ImageView iv=holder.getView(R.id.iv);
                // Images go through GlideLoaderUtils.commonImg instead of calling Glide directly,
                // as the exhibition and goods adapters do.
                GlideLoaderUtils.commonImg(mContext,detailsBean.getPic(),iv);
                holder.setText(R.id.tv_title,detailsBean.getTitle());
                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.navigation(new RouterModleDetail(detailsBean.getBizUnicode()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Unlike the outer list, the inner grid is not capped and shows every detail
                // entry.
                return mDatas.size();
            }
        });
    }
}
