/*
 * Binds poster records into rows with a picture and a VIP badge, and opens the poster detail route
 * with the unicode and pricemodel when the root is tapped. It matches PersonalPagePosterAdapter
 * without the type-based sizing, so dimensions come only from the item_person_page_poster2 layout.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPagePosterAdapter2 extends BaseQuickAdapter<PosterEntity.RecordsBean, BaseViewHolder> {


    public PersonalPagePosterAdapter2() {
        super(R.layout.item_person_page_poster2);
    }


    @Override
    protected void convert(BaseViewHolder holder, PosterEntity.RecordsBean item) {
        RelativeLayout rootLayout = holder.getView(R.id.ll_root);
        ImageView icon = holder.getView(R.id.iv_icon);
        ImageView vipIcon = holder.getView(R.id.iv_vip);
        // The VIP badge is made visible only when pricemodel is 1; otherwise it is hidden.
        if (item.getPricemodel() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            // The explicit GONE clears a badge that a recycled row may still show from an earlier
            // pricemodel 1 poster.
            vipIcon.setVisibility(View.GONE);
        }
        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pricemodel is read at click time from the item captured during this bind, so
                // it is the same value the badge visibility was based on.
                Router.navigation(new RouterPosterDetail(item.getUnicode(), item.getPricemodel()));
            }
        });
    }
}
