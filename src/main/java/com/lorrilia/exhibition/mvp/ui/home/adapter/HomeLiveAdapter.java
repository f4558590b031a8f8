/*
 * Renders each LocationEntity as a home-page section of live-broadcast cards in a two-column grid,
 * built by a nested adapter on every bind. The inner convert sets the picture, title and company
 * name, hides the number, industry and head views, and picks the status badge's text and
 * background from the numeric status. Card taps are not routed here. They are forwarded with the
 * status and bizUnicode to the OLiveListener that the host registers through setOnLiveListener.
 * The "more" view posts a sticky ViewPageEvent(3,0,true).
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
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeLiveAdapter extends CommonAdapter<LocationEntity> {
    public HomeLiveAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new ViewPageEvent(3,0,true));
            }
        });

        // The grid is rebuilt each time the row binds, so a recycled row shows only this entity's
        // details.
        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.list_item_live,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
               ImageView iv=holder.getView(R.id.iv);
               GlideLoaderUtils.commonImg(mContext,detailsBean.getPic(),iv);
                holder.setText(R.id.tv_title,detailsBean.getTitle());
                holder.setText(R.id.tv_company,detailsBean.getBizVO().getCompanyName());
                // The shared list_item_live layout is reused here with the number, industry name
                // and head views hidden.
                holder.getView(R.id.tv_number).setVisibility(View.GONE);
                holder.getView(R.id.tv_industryname).setVisibility(View.GONE);
                TextView tvStauts=holder.getView(R.id.tv_status);
                holder.getView(R.id.iv_head).setVisibility(View.GONE);
                // The status sets the badge: 1 gives yugao with icon_notice, 2 gives huifang with
                // icon_replay, 3 gives xiajia with icon_playing, and 0 gives zhibozhong with a
                // gradient shape. Any other value leaves the badge's text and background as they
                // were.
                if (detailsBean.getBizVO().getStatus() == 1){
                    tvStauts.setText(R.string.yugao);
                    tvStauts.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_notice));
                }else if (detailsBean.getBizVO().getStatus() == 2){
                    tvStauts.setText(R.string.huifang);
                    tvStauts.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_replay));
                }else if (detailsBean.getBizVO().getStatus()  == 3){
                    tvStauts.setText(R.string.xiajia);
                    tvStauts.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_playing));
                }else if (detailsBean.getBizVO().getStatus()  == 0){
                    tvStauts.setText(R.string.zhibozhong);
                    tvStauts.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fffe7f59_ffff3c1c));
                }

                holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mLiveListener is read when the click happens, not when the row binds, so
                        // a listener set after binding still receives clicks. While it is null,
                        // taps do nothing.
                        if (mLiveListener!=null) {
                            mLiveListener.onItemOnClick(detailsBean.getBizVO().getStatus(), detailsBean.getBizUnicode());
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }

    /**
     * This field belongs to the outer adapter and is read by every inner click handler through the
     * enclosing instance.
     */
    private OLiveListener mLiveListener;

    /**
     * The listener can be replaced at any time, and passing null turns card taps into no-ops.
     */
    public void setOnLiveListener(OLiveListener liveListener) {
        mLiveListener = liveListener;
    }

    /**
     * The host receives the raw status, using the same codes as the badge above, along with the
     * bizUnicode, and chooses where to navigate.
     */
    public interface OLiveListener{
        void onItemOnClick(int staus,String bizUnicode);
    }
}
