/*
 * Item delegate for the odd positions of a multi-type String list, the complement of the standard
 * order delegate, rendered with the VIP order layout. Its convert ignores the item and fills fixed
 * labels, empty fields and an image load.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class OrderItemVipDelagate implements ItemViewDelegate<String> {
    private Context mContext;

    public OrderItemVipDelagate(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // The test position % 2 != 0 is the exact negation of the other delegate's test, so no
        // position is claimed twice or left unclaimed.
        return  position % 2 != 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_list_order_vip;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_order_id, "订单号：");
        holder.setText(R.id.tv_price, "¥");
        holder.setText(R.id.tv_date, "");
        holder.setText(R.id.tv_number, "");
        holder.setText(R.id.tv_total, "¥");
        holder.setText(R.id.tv_title, "");

        ImageView iv_01 = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, "", iv_01);

    }
}
