/*
 * Renders each LocationEntity as a home-page section: a title, a "more" link and a two-column grid
 * of its DetailsBean entries, filled by a nested CommonAdapter created inside convert. The outer
 * convert sets the title, makes the "more" view post a sticky ViewPageEvent, and puts a new
 * GridLayoutManager and inner adapter on the row's RecyclerView each time the row binds. The inner
 * convert fills each exhibition card with its picture, title, formatted begin time, a country-city
 * line and up to five stacked avatar images. Tapping a card routes to the exhibition detail
 * screen, keyed by the entry's bizUnicode.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeExhibitionAdapter extends CommonAdapter<LocationEntity> {

    public HomeExhibitionAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the event is posted sticky, EventBus keeps ViewPageEvent(1,0,true) after
                // the click and also delivers it to subscribers that register later.
                EventBus.getDefault().postSticky(new ViewPageEvent(1,0,true));
            }
        });

        // The layout manager and adapter are replaced on every bind, so a recycled row never shows
        // the previous section's cards.
        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.list_item_exhibition,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                // The shared list_item_exhibition layout is reused here with the address row
                // hidden and the already-joined row shown.
                holder.getView(R.id.rl_address).setVisibility(View.GONE);
                holder.getView(R.id.rl_already_join).setVisibility(View.VISIBLE);
                ImageView iv=holder.getView(R.id.iv);
                Glide.with(mContext).load(detailsBean.getPic()).into(iv);
                holder.setText(R.id.tv_title,detailsBean.getTitle());
                // The begin time is parsed with DateUtil.FORMAT_SLASH_1, written out with
                // FORMAT_YMD, and prefixed with the kaimu string and a full-width colon.
                holder.setText(R.id.tv_time,mContext.getResources().getString(R.string.kaimu)
                        +"："+ DateUtil.string2string(detailsBean.getBizVO().getBeginTime(),DateUtil.FORMAT_SLASH_1,DateUtil.FORMAT_YMD));
                // The country and city are joined by a hyphen, so country "A" and city "B" show as
                // "A-B".
                holder.setText(R.id.tv_address,detailsBean.getBizVO().getCountryName()+"-"+detailsBean.getBizVO().getCityName());
                holder.getView(R.id.tv_status).setVisibility(View.GONE);
                PileLayout pileLayout= holder.getView(R.id.pile_layout);
                // A recycled holder still holds the avatars from its last bind, so the layout is
                // cleared first; without this, images from earlier cards would pile up.
                pileLayout.removeAllViews();
                LayoutInflater layoutInflater=LayoutInflater.from(mContext);
                List<String>list=new ArrayList<>();
                List<LocationEntity.DetailsBean.BizVOBean.SubContentsBean>picList=detailsBean.getBizVO().getSubContents();
                // A null or empty sub-content list skips the block, which leaves the pile layout
                // empty.
                if (picList!=null && picList.size()>0)
                {
                    // Only the first five pictures are kept: with seven sub-contents, entries 0 to
                    // 4 are shown and the other two are dropped.
                    if (picList.size()>5)
                    {
                        picList=picList.subList(0,5);
                    }
                    for (int i=0;i<picList.size();i++)
                    {
                        list.add(picList.get(i).getPic());
                    }
                    for (int i=0;i<list.size();i++)
                    {
                        // Each avatar is inflated with attachToRoot false, so it gets pileLayout's
                        // layout params but is only attached by the addView call below.
                        CircleImageView imageView = (CircleImageView) layoutInflater.inflate(R.layout.item_praise, pileLayout, false) ;
                        Glide.with(mContext).load(list.get(i)).into(imageView);
                        pileLayout.addView(imageView);
                    }
                }
                holder.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.navigation(new RouterYunExhibitionNewDetail(detailsBean.getBizUnicode()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The inner grid shows every entry in the details list, with no cap.
                return mDatas.size();
            }
        });
    }
}
