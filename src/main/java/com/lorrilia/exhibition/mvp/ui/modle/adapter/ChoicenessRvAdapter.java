/*
 * Binds each LocationEntity to a row holding its title, a "more" link and a horizontal nested list
 * of its details. For each row, convert builds a fresh LinearLayoutManager and an inline
 * CommonAdapter over getDetails(). Each detail cell loads its picture through GlideLoaderUtils
 * and, on tap, routes to the model detail screen with the detail's business code. The "more" link
 * does not navigate; it posts a sticky ViewPageEvent on the default EventBus.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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

/**
 * 描述：精选集
 */

public class ChoicenessRvAdapter extends CommonAdapter<LocationEntity> {

    public ChoicenessRvAdapter(Context context, int layoutId, List<LocationEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final LocationEntity locationEntity, int position) {
        holder.setText(R.id.tv_title, locationEntity.getTitle());
        // Sticky posting keeps the event on the bus, so a subscriber that registers after this tap
        // still receives it.
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {//点击更多
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new ViewPageEvent(3, 0, true));
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // Each bind builds its own layout manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time and one instance cannot serve several rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the nested list from taking focus when the row is laid out.
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> details = locationEntity.getDetails();
        // A new inner adapter replaces the previous one on every bind, so a recycled row shows the
        // details of the entity it is now bound to.
        CommonAdapter<LocationEntity.DetailsBean> adapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_choiceness, details) {

            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                ImageView icon = (ImageView) holder.getView(R.id.icon);
                GlideLoaderUtils.commonImg(mContext, detailsBean.getPic(), icon);
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.navigation(new RouterModleDetail(detailsBean.getBizUnicode()));
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);
    }

}
