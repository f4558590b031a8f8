/*
 * Renders each LocationEntity as a home-page section whose details appear as a vertical list of
 * news rows, not a grid. The outer convert sets the title, makes the "more" view post a sticky
 * ViewPageEvent(3,2,true), and installs a new LinearLayoutManager and inner adapter each time it
 * binds. Each inner row shows the picture, title and creation time, and a tap routes to
 * RrouterReallyTimeInfoDetail with the entry's bizUnicode.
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
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeNewAdapter extends CommonAdapter<LocationEntity> {

    public HomeNewAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sticky, so a page subscriber that registers after this click still
                // receives it.
                EventBus.getDefault().postSticky(new ViewPageEvent(3,2,true));
            }
        });

        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        // A LinearLayoutManager with default settings lays out the rows in a single vertical
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.list_item_news_child,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                ImageView iv=holder.getView(R.id.iv);
                // The picture loads through GlideLoaderUtils.commonImg into the row's iv view.
                GlideLoaderUtils.commonImg(mContext,detailsBean.getPic(),iv);
                holder.setText(R.id.tv_name,detailsBean.getTitle());
                // The creation time is shown as the string comes from bizVO, with no date
                // reformatting.
                holder.setText(R.id.tv_time,detailsBean.getBizVO().getCreateTime());
                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.navigation(new RrouterReallyTimeInfoDetail(detailsBean.getBizUnicode()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count is the full details list, so every news entry in the section is shown.
                return mDatas.size();
            }
        });
    }
}
