/*
 * Claims LocationEntity sections whose datamoduleId is 12 and renders them in item_layout_poster
 * as a title, a more link and a horizontal strip of fixed-width cards. Each card shows the detail
 * picture, the company logo and name from its bizVO, an optional category tag and a single-line
 * title indented past that tag. The more link posts a sticky ViewPageEvent, and a tapped card
 * opens a RouterWebView route.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThreedItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;
    public ThreedItemDelagate(Context context) {
        super();
        mContext = context;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        return item.getDatamoduleId()==12;
    }

    @Override
    public void convert(ViewHolder holder, final LocationEntity loc, int position) {
        holder.setText(R.id.tv_title, loc.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted sticky, so a subscriber that registers later still gets
                // ViewPageEvent(3, 3, true).
                EventBus.getDefault().postSticky(new ViewPageEvent(3,3,true));

            }
        });
        final RecyclerView rv = holder.getView(R.id.recyclerView);
        // Horizontal orientation without reverse layout places cards left to right; the manager
        // and adapter are rebuilt on every section bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        rv.setLayoutManager(layoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        List<LocationEntity.DetailsBean> datas = loc.getDetails();

        rv.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_company_threed, datas) {


            @Override
            public int getItemCount() {
                return mDatas.size();
            }

            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {

                RelativeLayout rl_layout = holder.getView(R.id.rl_layout);
                // Fixed 150dp card width, e.g. 450px at density 3, whatever the screen size.
                rl_layout.getLayoutParams().width = ScreenUtils.dip2px(mContext,150);
                LocationEntity.DetailsBean.BizVOBean bizBean = detailsBean.getBizVO();


                ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
                GlideLoaderUtils.commonImg(mContext, detailsBean.getPic(), ivPic);
                GlideLoaderUtils.commonImg(mContext, bizBean.getCompanylogo(), ivIcon);

                TextView tv_tag1 = (TextView) holder.getView(R.id.tv_tag1);
                TextView tv_tag2 = (TextView) holder.getView(R.id.tv_tag2);
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                // The title is single-line, so the leading margin set below only has to clear the
                // tag on that one line. A 120px tag at density 3 gives a margin of 120 + 30 =
                // 150px, and the margin is 0 when the tag is gone.
                tv_title.setSingleLine(true);
                // Visibility is set in both branches because cards are recycled, so a card that
                // had a tag loses it when the next detail has no category.
                if (bizBean.getGoodedCategory() == null || TextUtils.isEmpty(bizBean.getGoodedCategory())) {
                    tv_tag1.setVisibility(View.GONE);
                } else {
                    tv_tag1.setVisibility(View.VISIBLE);
                    tv_tag1.setText(bizBean.getGoodedCategory());

                }


                // tv_tag2 is never filled in this strip and is hidden on every bind.
                tv_tag2.setVisibility(View.GONE);

                // indent the title so it starts after the category tag
                tv_title.setText(new SpannableStringUtils.Builder()
                        .append(detailsBean.getTitle())
                        .setLeadingMargin((tv_tag1.getVisibility() == View.VISIBLE ? ViewUtil.getViewWidth(tv_tag1)+ScreenUtils.dip2px(mContext,10):0), 0)
                        .create());
                holder.setText(R.id.tv_company_name, bizBean.getCompanyName());
                // Clicks route through RouterWebView with the fixed first argument 3, then the
                // detail's biz unicode, bizVO member code, thriddUrl and title, in the same order
                // ThreeshowAdapter uses.
                holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterWebView("3", detailsBean.getBizUnicode(), detailsBean.getBizVO().getMemunicode(), detailsBean.getBizVO().getThriddUrl(), detailsBean.getTitle()));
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
