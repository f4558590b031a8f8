/*
 * Renders the home section whose datamoduleId is 5 as a title, a "more" link and a two-column grid
 * of list_item_hall cells that show only the picture and the title. "More" posts a sticky
 * ViewPageEvent on the default EventBus. A cell tap navigates through Router to the model detail
 * route for that entry's bizUnicode. The inner adapter is rebuilt on every bind and reads
 * getDetails() directly.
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModelItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;

    public ModelItemDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        // Only entries whose datamoduleId is 5 are bound by this delegate.
        return item.getDatamoduleId() == 5;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity locationEntity, int position) {

        holder.setText(R.id.tv_title, locationEntity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted sticky, so a subscriber registering after the tap still receives the
                // event.
                EventBus.getDefault().postSticky(new ViewPageEvent(2, 0, true));
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling is disabled so the grid moves with the enclosing list.
        recyclerView.setFocusable(false);

        List<LocationEntity.DetailsBean> detailList = locationEntity.getDetails();
        CommonAdapter commonAdapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_hall, detailList) {
            @Override
            protected void convert(ViewHolder holder1, LocationEntity.DetailsBean datasBean, int i) {
                ImageView view = holder1.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext, datasBean.getPic(), view);

                holder1.setText(R.id.tv_title, datasBean.getTitle());

                holder1.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterModleDetail(datasBean.getBizUnicode()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Returns the size of the details list, so a null list from getDetails would fail
                // here.
                return mDatas.size();
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }

}
