/*
 * Item-view delegate for home sections with data module id 3. It shows a titled block with a
 * horizontal list of exhibitions, each with a picture, a title and a status taken from its begin
 * and end times. The section's sub-module id 301 decides both where "more" leads and which detail
 * screen a tapped item opens. The status is recomputed each time an item is bound, so it reflects
 * the moment of binding.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.CountDownUtil;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExhibitionItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;

    public ExhibitionItemDelagate(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        return item.getDatamoduleId() == 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_location_horizontal;
    }


    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final LocationEntity item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub-id 301 posts ViewPageEvent(1, 0, true) and any other sub-id posts (1, 1,
                // true). The event is sticky so a subscriber registering later still receives it.
                if (item.getDatamodulesubId() == 301) {
                    EventBus.getDefault().postSticky(new ViewPageEvent(1, 0, true));
                } else {
                    EventBus.getDefault().postSticky(new ViewPageEvent(1, 1, true));
                }
            }
        });


        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new manager and adapter are made on each bind so recycled holders drop the previous
        // section's items, and nested scrolling and focus are turned off as in the other home
        // sections.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> details = item.getDetails();

        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_layout_delegate_exhibition, details) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder,
                                   final LocationEntity.DetailsBean detailsBean, final int position) {
                ImageView imageView = holder.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext, detailsBean.getPic(), imageView);
                holder.setText(R.id.tv_title, detailsBean.getTitle());
                TextView endTime = holder.getView(R.id.tv_end);
                TextView numHour = holder.getView(R.id.tv_day_time);
                LinearLayout llDate = holder.getView(R.id.rl_date);

                String startTime = detailsBean.getBizVO().getBeginTime();
                String endTime2 = detailsBean.getBizVO().getEndTime();
                // The type tag is always hidden in this section.
                holder.getView(R.id.tv_type).setVisibility(View.GONE);

                // The two flags select one of three states. End flag set with start flag clear
                // shows 进行中 (in progress). Start flag set shows the day box, whatever the end flag
                // is. Neither flag set shows 已结束 (ended).
                boolean ifCurrentTimeLaterThanNowafter = DateUtil.compareStrTime(endTime2, null);
                boolean ifCurrentTimeLaterThanNowBefor = DateUtil.compareStrTime(startTime, null);
                if (ifCurrentTimeLaterThanNowafter && !ifCurrentTimeLaterThanNowBefor) {
                    llDate.setVisibility(View.GONE);
                    endTime.setVisibility(View.VISIBLE);
                    endTime.setText("进行中");
                } else if (ifCurrentTimeLaterThanNowBefor) {
                    llDate.setVisibility(View.VISIBLE);
                    endTime.setVisibility(View.GONE);
                    // With a null start time, the day count is not set, so a recycled holder keeps
                    // the text from its earlier bind.
                    if (startTime != null) {
                        numHour.setText(CountDownUtil.getStartDay(startTime) + "");
                    }
                } else {
                    llDate.setVisibility(View.GONE);
                    endTime.setVisibility(View.VISIBLE);
                    endTime.setText("已结束");
                }

                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap uses the outer section's sub-id, so every item in a 301 section
                        // opens RouterYunExhibitionNewDetail and all others open
                        // RouterExhibitionDetail, both keyed by bizUnicode.
                        if (item.getDatamodulesubId() == 301) {
                            Router.navigation(new RouterYunExhibitionNewDetail(detailsBean.getBizUnicode()));
                        } else {
                            Router.navigation(new RouterExhibitionDetail(detailsBean.getBizUnicode()));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // mDatas is the details list given to the adapter, which must be non-null.
                return mDatas.size();
            }
        });
    }
}
