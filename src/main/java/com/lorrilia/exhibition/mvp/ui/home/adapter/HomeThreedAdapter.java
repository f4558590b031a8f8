/*
 * Renders each LocationEntity as a home-page section with a two-column grid of company 3D cards,
 * built by a nested adapter on every bind. Each card loads a picture and a company logo, shows an
 * optional category tag, and indents the first line of the title by the tag's width so the text
 * starts after the tag. A tap opens RouterWebView with the "3" argument and the entry's
 * bizUnicode, memunicode, thriddUrl and title. The "more" view posts a sticky
 * ViewPageEvent(3,4,true).
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.ViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeThreedAdapter extends CommonAdapter<LocationEntity> {
    public HomeThreedAdapter(Context context, int layoutId, List<LocationEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity entity, int position) {
        holder.setText(R.id.tv_title,entity.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new ViewPageEvent(3,4,true));
            }
        });

        // The grid layout manager and adapter are replaced on each bind, so recycled rows hold no
        // stale items.
        RecyclerView recyclerView= holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> beanList=entity.getDetails();
        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext,R.layout.item_company_threed,beanList) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                RelativeLayout container=holder.getView(R.id.rl_layout);
                LocationEntity.DetailsBean.BizVOBean bizVOBean= detailsBean.getBizVO();
                ImageView iv=holder.getView(R.id.iv_pic);
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                GlideLoaderUtils.commonImg(mContext,detailsBean.getPic(),iv);
                // The logo comes from bizVO's companylogo, not from the entry's own pic.
                GlideLoaderUtils.commonImg(mContext,bizVOBean.getCompanylogo(),ivIcon);
                TextView tvTag1=holder.getView(R.id.tv_tag1),tvtag2=holder.getView(R.id.tv_tag2),
                tvTitle=holder.getView(R.id.tv_title);
                // The title is kept on a single line, so only the first-line leading margin below
                // affects its layout.
                tvTitle.setSingleLine(true);
                // tv_tag1 is shown only when goodedCategory has text; a null or empty category
                // hides it with GONE, which also sets the indent below to 0.
                if (bizVOBean.getGoodedCategory() != null && !TextUtils.isEmpty(bizVOBean.getGoodedCategory())){
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag1.setText(bizVOBean.getGoodedCategory());
                }else {
                    tvTag1.setVisibility(View.GONE);
                }

                // The second tag is hidden on every bind.
                tvtag2.setVisibility(View.GONE);
                // The first-line margin is the tag's width plus 10dp converted to pixels, or 0
                // when the tag is hidden. For example, a 60px tag on a screen where 10dp is 30px
                // gives a 90px indent.
                tvTitle.setText(new SpannableStringUtils.Builder()
                        .append(detailsBean.getTitle())
                        .setLeadingMargin(tvTag1.getVisibility() == View.VISIBLE ? ViewUtil.getViewWidth(tvTag1)+ ScreenUtils.dip2px(mContext,10) : 0,0)
                        .create());

                holder.setText(R.id.tv_company_name,bizVOBean.getCompanyName());

                holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The "3" argument and the four fields from the entry and its bizVO are
                        // passed to RouterWebView in this order.
                        Router.navigation(new RouterWebView("3",detailsBean.getBizUnicode(),detailsBean.getBizVO().getMemunicode()
                        ,detailsBean.getBizVO().getThriddUrl(),detailsBean.getTitle()));
                    }
                });

            }

            @Override
            public int getItemCount() {
                // The count is the full details list.
                return mDatas.size();
            }
        });
    }
}
