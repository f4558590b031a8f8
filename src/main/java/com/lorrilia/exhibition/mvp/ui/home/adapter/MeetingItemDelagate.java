/*
 * Renders the home section whose datamoduleId is 4 as a title, a "more" link and a two-column grid
 * of list_item_exhibition cells. Each cell shows the picture, the title, an opening line (the
 * kaimu1 string followed by getBeginTime) and an address joined from country, state and city; its
 * status badge is hidden. "More" posts a sticky ViewPageEvent on the default EventBus. A cell tap
 * opens the meeting detail route for that entry's bizUnicode. A new inner adapter is built on
 * every bind.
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
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetingItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;

    public MeetingItemDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        return item.getDatamoduleId() == 4;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity locationEntity, int position) {
        holder.setText(R.id.tv_title, locationEntity.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling is off so the grid scrolls together with the outer list.
        recyclerView.setFocusable(false);

        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sticky, so a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(new ViewPageEvent(1, 2, true));
            }
        });
        // This list backs the inner adapter without a copy. getItemCount reads its size, so it
        // must not be null.
        List<LocationEntity.DetailsBean> detailList = locationEntity.getDetails();
        CommonAdapter commonAdapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_exhibition, detailList) {

            @Override
            protected void convert(ViewHolder holder1, LocationEntity.DetailsBean detailsBean, int i) {
                // The exhibition cell's status badge is not shown for meeting entries.
                holder1.getView(R.id.tv_status).setVisibility(View.GONE);

                ImageView view = holder1.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext, detailsBean.getPic(), view);
                holder1.setText(R.id.tv_title, detailsBean.getTitle());
                holder1.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) + detailsBean.getBizVO().getBeginTime());

                // getBizVO must be non-null for every entry; both the time line above and the
                // address below read from it.
                LocationEntity.DetailsBean.BizVOBean bizVO = detailsBean.getBizVO();

                // Each level is appended, joined by "-", only when it and every level above it are
                // non-null and non-empty. For example, "China", "Guangdong", "Shenzhen" gives
                // "China-Guangdong-Shenzhen", and an empty state gives just "China". An empty
                // country gives "" even when state and city are set.
                String address = "";
                if (bizVO.getCountryName() != null && !bizVO.getCountryName().isEmpty()) {
                    address = bizVO.getCountryName();
                    if (bizVO.getStateName() != null && !bizVO.getStateName().isEmpty()) {
                        address = address + "-"+ bizVO.getStateName();
                        if (bizVO.getCityName() != null && !bizVO.getCityName().isEmpty()){
                            address = address + "-"+bizVO.getCityName();
                        }
                    }
                }
                holder1.setText(R.id.tv_address, address);
                holder1.getView(R.id.tv_status).setVisibility(View.GONE);

                holder1.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap navigates directly through Router using the entry's bizUnicode,
                        // with no listener involved.
                        Router.navigation(new RouterMeetingDetail(detailsBean.getBizUnicode()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }
}
