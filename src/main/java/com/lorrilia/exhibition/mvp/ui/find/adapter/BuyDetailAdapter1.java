/*
 * Lists the SKUs of a purchase detail, writing each one's total, unit price, quantity, unit, name
 * and preview image into its row. The price flag given at construction prefixes both money values.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PurchaseDetailEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BuyDetailAdapter1 extends CommonAdapter<PurchaseDetailEntity.SkusBean> {

    private Context mContext;
    private String mPriceFlag;

    public BuyDetailAdapter1(Context context, int layoutId, List<PurchaseDetailEntity.SkusBean> datas, String priceFlag) {
        super(context, layoutId, datas);
        mContext = context;
        mPriceFlag = priceFlag;
    }

    @Override
    protected void convert(ViewHolder holder, PurchaseDetailEntity.SkusBean orderItemsEntity, int position) {
        double totalMoney = orderItemsEntity.getTotalprice();
        // The double is appended as Java prints it, so a priceFlag of $ and a total of 12.0 show
        // as "$ 12.0", with no rounding or currency formatting.
        holder.setText(R.id.total_money, mPriceFlag + " " + totalMoney);
        ImageView imageView = holder.getView(R.id.iv_icon);
        Glide.with(mContext).load(orderItemsEntity.getPreviewPic()).into(imageView);
        holder.setText(R.id.tv_title, orderItemsEntity.getName());
        // Quantity 3 shows as x3; the unit view likewise gets a leading slash, such as /kg.
        holder.setText(R.id.goods_count, "x" + orderItemsEntity.getQuantity());
        holder.setText(R.id.tv_price, mPriceFlag + " " + orderItemsEntity.getPrice());
        holder.setText(R.id.tv_unit, "/" + orderItemsEntity.getUnit());
    }
}
