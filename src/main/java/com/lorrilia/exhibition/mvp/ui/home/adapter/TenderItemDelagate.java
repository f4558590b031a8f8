/*
 * Serves as one view type of a multi-type adapter: it claims LocationEntity sections whose
 * datamoduleId is 13 and inflates item_layout_poster. It fills that layout with the section title,
 * a more link and a vertical list of the section's details. The more link posts a sticky
 * ViewPageEvent, and each detail row opens TenderServiceDetailActivity with that detail's biz
 * unicode.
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TenderItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;
    public TenderItemDelagate(Context context) {
        super();
        mContext = context;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        return item.getDatamoduleId()==13;
    }

    @Override
    public void convert(ViewHolder holder, final LocationEntity loc, int position) {
        holder.setText(R.id.tv_title, loc.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted sticky, so a subscriber that registers after this tap still
                // receives the last ViewPageEvent(3, 6, true).
                EventBus.getDefault().postSticky(new ViewPageEvent(3,6,true));

            }
        });
        // A new layout manager and adapter are set on every bind. Nested scrolling and focus are
        // off, so the inner list neither scrolls alone nor takes focus and shifts the outer list.
        final RecyclerView rv = holder.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        List<LocationEntity.DetailsBean> datas = loc.getDetails();

        rv.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_layout_tender_service, datas) {


            @Override
            public int getItemCount() {
                return mDatas.size();
            }

            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {

                holder.setText(R.id.tv_title, detailsBean.getTitle());
                holder.setText(R.id.tv_time, String.format("发布日期：%s",detailsBean.getBizVO().getCreateTime()));

                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //--跳转详情
                        Bundle bundle = new Bundle();
                        // The bundle carries the biz unicode under the key unicode. The cast
                        // requires the delegate's context to be a SimpleActivity, otherwise the
                        // tap throws ClassCastException.
                        bundle.putString("unicode", detailsBean.getBizUnicode());
                        ((SimpleActivity) mContext).startActivity(bundle, TenderServiceDetailActivity.class);
                    }
                });
            }
        });


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }
}
