/*
 * Renders the home section whose datamoduleId is 7 as a title, a "more" link and a two-column grid
 * of its detail entries. On every bind, convert builds a new inner CommonAdapter over
 * getDetails(). Each cell shows the picture, title, company name and a status badge, and hides the
 * number, industry and head views. Tapping "more" posts a sticky ViewPageEvent on the default
 * EventBus. Tapping a cell passes the entry's status and bizUnicode to the OLiveListener set
 * through setOnLiveListener.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;

    public LiveItemDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        // The multi-type list picks this delegate only for entries with datamoduleId 7. The other
        // delegates in this package claim 4, 5 and 6.
        return item.getDatamoduleId() == 7;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity locationEntity, int position) {

        holder.setText(R.id.tv_title, locationEntity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the event is sticky, it stays on the bus and still reaches a subscriber
                // that registers after it is posted.
                EventBus.getDefault().postSticky(new ViewPageEvent(3, 1, true));
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // With nested scrolling off, the grid moves with the outer list instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        // This list backs the inner adapter directly. getItemCount reads its size, so getDetails
        // must not return null.
        List<LocationEntity.DetailsBean> detailList = locationEntity.getDetails();
        CommonAdapter commonAdapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.list_item_live, detailList) {

            @Override
            protected void convert(ViewHolder holder1, LocationEntity.DetailsBean datasBean, int i) {
                ImageView iv = holder1.getView(R.id.iv);
                GlideLoaderUtils.commonImg(mContext, datasBean.getPic(), iv);

                holder1.setText(R.id.tv_title, datasBean.getTitle());
                holder1.setText(R.id.tv_company, datasBean.getBizVO().getCompanyName());
                holder1.getView(R.id.tv_number).setVisibility(View.GONE);
                holder1.getView(R.id.tv_industryname).setVisibility(View.GONE);

                TextView view = holder1.getView(R.id.tv_status);
                holder1.getView(R.id.iv_head).setVisibility(View.GONE);
                // A status other than 1, 2 or 3 leaves the badge text and background as the layout
                // or an earlier binding of this recycled cell set them.
                if (datasBean.getBizVO().getStatus() == 1) {//预告
                    view.setText(R.string.yugao);
                    view.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_notice));
                } else if (datasBean.getBizVO().getStatus() == 2) {//回放
                    view.setText(R.string.huifang);
                    view.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_replay));
                } else if (datasBean.getBizVO().getStatus() == 3) {//下架
                    view.setText(R.string.xiajia);
                    view.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_playing));
                }

                holder1.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tap happens, so one set after binding
                        // still takes effect. While it is null, taps do nothing.
                        if (mLiveListener != null) {
                            mLiveListener.onItemOnClick(datasBean.getBizVO().getStatus(), datasBean.getBizUnicode());
                        }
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


    /**
     * The single receiver for grid-cell taps; each setOnLiveListener call replaces it.
     */
    private OLiveListener mLiveListener;

    public void setOnLiveListener(OLiveListener liveListener) {
        mLiveListener = liveListener;
    }

    public interface OLiveListener {
        void onItemOnClick(int type, String unicode);
    }
}
