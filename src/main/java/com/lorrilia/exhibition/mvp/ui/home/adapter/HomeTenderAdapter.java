/*
 * Renders each LocationEntity as a home-page section with a vertical list of tender rows that show
 * only text. The outer convert sets the title, makes the "more" view post a sticky
 * ViewPageEvent(3,6,true), and installs a new LinearLayoutManager and inner adapter each time it
 * binds. Each row shows its title and a labelled creation date. A tap starts
 * TenderServiceDetailActivity directly, through the hosting SimpleActivity, instead of going
 * through the Router.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTenderAdapter extends CommonAdapter<LocationEntity> {
    public HomeTenderAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder,LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new ViewPageEvent(3,6,true));
            }
        });

        // The adapter is replaced on every bind, so a recycled row lists only the current entity's
        // tenders.
        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.item_layout_tender_service,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                holder.setText(R.id.tv_title,detailsBean.getTitle());
                // String.format puts the raw createTime string into the fixed prefix at %s, with
                // no date parsing.
                holder.setText(R.id.tv_time,String.format("发布日期：%s",detailsBean.getBizVO().getCreateTime()));
                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bizUnicode travels under the key "unicode". mContext is cast to
                        // SimpleActivity, so this adapter must be built with such an activity as
                        // its context, or the click throws ClassCastException.
                        Bundle bundle=new Bundle();
                        bundle.putString("unicode",detailsBean.getBizUnicode());
                        ((SimpleActivity)mContext).startActivity(bundle, TenderServiceDetailActivity.class);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count equals the full details list size.
                return mDatas.size();
            }
        });
    }
}
