/*
 * Binds poster records into tiles with a picture and a VIP badge. Tapping the root opens the
 * poster detail route with both the unicode and the pricemodel, so the detail screen gets the same
 * pricing flag the badge was based on. A constructor type equal to HOME_TYPE fixes the tile at
 * 130dp wide with a 130 by 231dp picture. Other types leave all sizes to the layout.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPagePosterAdapter extends BaseQuickAdapter<PosterEntity.RecordsBean, BaseViewHolder> {

    public static final String HOME_TYPE = "1";
    private final String mType;

    public PersonalPagePosterAdapter(String type) {
        super(R.layout.item_person_page_poster);
        this.mType = type;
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
            // Both branches are needed because holders are recycled. Without the GONE branch, a
            // row reused from a pricemodel 1 poster would keep showing the badge.
            vipIcon.setVisibility(View.GONE);
        }
        if (mType.equals(HOME_TYPE)) {
            rootLayout.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130f);
            icon.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130f);
            icon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 231f);
        }

        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterPosterDetail(item.getUnicode(),item.getPricemodel()));
            }
        });
    }
}
