/*
 * Binds a person's on-sale goods. Each row loads the picture with Glide, shows a 3D badge only
 * when a 3D URL is present, and displays the title and the formatted price text. A tap opens the
 * goods detail for that record's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 个人页-在售商品适配器
 */
public class PersonalGoodsAdapter extends CommonAdapter<PersonalGoodsEntity.RecordsBean> {


    public PersonalGoodsAdapter(Context context, int layoutId, List<PersonalGoodsEntity.RecordsBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, PersonalGoodsEntity.RecordsBean item, int position) {
        ImageView iv_exhibits = holder.getView(R.id.iv_exhibits);
        Glide.with(mContext)
                .load(item.getPic())
                .into(iv_exhibits);
        // The badge is shown only for a non-null, non-empty URL, and its visibility is set on
        // every bind so recycled rows do not keep a stale badge.
        String thriddUrl = item.getThriddUrl();
        if (thriddUrl != null && !thriddUrl.isEmpty()) {
            (holder.getView(R.id.tv_3d_show)).setVisibility(View.VISIBLE);
        } else {
            (holder.getView(R.id.tv_3d_show)).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_exhibits_name, item.getTitle());//商品名称

        // The price string comes already formatted from getPriceText rather than being built here
        // from separate price fields.
        holder.setText(R.id.tv_exhibits_price, item.getPriceText());//商品价格
        // The click listener captures the bound item, so the detail opened always matches the
        // row's current record.
        holder.getView(R.id.item_exhibits).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });
    }

}
