/*
 * Renders the home section whose datamoduleId is 6 as a title, a "more" link and a vertical list
 * of list_item_news_child rows. Each row shows a picture, a title and the creation time from
 * bizVO. "More" posts a sticky ViewPageEvent on the default EventBus. A row tap navigates through
 * Router to the info detail route for that entry's bizUnicode. The inner adapter is rebuilt on
 * every bind.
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;

    public NewsItemDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        return item.getDatamoduleId() == 6;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity locationEntity, int position) {
        holder.setText(R.id.tv_title, locationEntity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky posting keeps the event available to subscribers that register after the
                // tap.
                EventBus.getDefault().postSticky(new ViewPageEvent(3, 4, true));
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // The default LinearLayoutManager is vertical, so news rows stack one per line, unlike the
        // two-column grids of the other sections.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling is off so the list scrolls as part of the outer list.
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> detailList = locationEntity.getDetails();
        CommonAdapter commonAdapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_news_child, detailList) {
            @Override
            protected void convert(ViewHolder holder1, LocationEntity.DetailsBean datasBean, int i) {
                ImageView iv = holder1.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext, datasBean.getPic(), iv);

                holder1.setText(R.id.tv_name, datasBean.getTitle());
                // getBizVO must be non-null for every entry, because the time is read from it.
                holder1.setText(R.id.tv_time, datasBean.getBizVO().getCreateTime());

                holder1.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RrouterReallyTimeInfoDetail(datasBean.getBizUnicode()));
                    }
                });

            }

            @Override
            public int getItemCount() {
                // Reads the size of the details list directly, so getDetails must not return null.
                return mDatas.size();
            }

        };
        recyclerView.setAdapter(commonAdapter);
    }
}
