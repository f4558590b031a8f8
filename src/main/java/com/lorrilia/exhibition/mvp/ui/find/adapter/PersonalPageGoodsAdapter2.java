/*
 * Binds goods records into list rows. Each row loads the picture through GlideLoaderUtils, shows
 * the title and a price line, and opens the goods detail route keyed by the record's unicode when
 * the root layout is tapped. The constructor fixes the row layout, and BaseQuickAdapter calls
 * convert for each position it binds.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageGoodsAdapter2 extends BaseQuickAdapter<PersonalGoodsEntity.RecordsBean, BaseViewHolder> {


    public PersonalPageGoodsAdapter2() {
        super(R.layout.item_person_page_goods2);
    }


    @Override
    protected void convert(BaseViewHolder holder, PersonalGoodsEntity.RecordsBean item) {
        RelativeLayout rootLayout = holder.getView(R.id.rl_root);
        ImageView icon = holder.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        holder.setText(R.id.tv_title, item.getTitle());
        // When the price's float value is exactly zero, the string resource replaces the price.
        // Otherwise the text is priceFlag, price and unit joined with no separators or spaces.
        if (Float.valueOf(item.getPrice()) == 0) {
            holder.setText(R.id.tv_price, mContext.getString(R.string.mianyi));
        } else {
            holder.setText(R.id.tv_price, item.getPriceFlag() + item.getPrice() + item.getUnit());
        }
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));

            }
        });
    }
}
