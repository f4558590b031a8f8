/*
 * Item delegate for a multi-type list of String items. It claims the even positions and renders
 * them with the standard order layout, while the VIP delegate claims the odd ones, so each
 * position matches exactly one of the two. Its convert ignores the item and writes fixed labels
 * and empty fields.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class OrderItemComDelagate implements ItemViewDelegate<String> {
    private Context mContext;

    public OrderItemComDelagate(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // The test position % 2 == 0 selects positions 0, 2, 4 and so on. Position 3 falls to the
        // VIP delegate instead.
        return  position % 2 == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_list_order;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_order_id, "订单号：");
        holder.setText(R.id.tv_id, "【】");
        holder.setText(R.id.tv_price, "¥");
        holder.setText(R.id.tv_date, "");
        holder.setText(R.id.tv_discount, "");
        holder.setText(R.id.tv_number, "");
        holder.setText(R.id.tv_total, "¥");
        holder.setText(R.id.tv_title, "");

        ImageView iv_01 = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext,"",iv_01);
        holder.getView(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
