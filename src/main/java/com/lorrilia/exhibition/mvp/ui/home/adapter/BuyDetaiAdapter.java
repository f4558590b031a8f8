/*
 * Binds the goods SKU rows of an order detail, each showing the preview image, name and count. A
 * priced row shows the unit price and line total, prefixed by the currency unit given to the
 * constructor; a zero price shows a free label instead.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class BuyDetaiAdapter extends CommonAdapter<GoodsDetailEntity.SkusBean> {

    /**
     * Currency unit text put before every price and total; set once in the constructor and never
     * changed.
     */
    private String mPriceFlag;

    public BuyDetaiAdapter(Context context, int layoutId, List<GoodsDetailEntity.SkusBean> datas, String currencyUnit) {
        super(context, layoutId, datas);
        this.mPriceFlag = currencyUnit;
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailEntity.SkusBean t, int position) {
        // Line total example: 3 × 19.9 gives 59.7, shown as 59.70 after rounding half up to two
        // places below.
        ImageView image = holder.getView(R.id.iv_icon);
        Glide.with(mContext).load(t.getPreviewPic()).into(image);
        holder.setText(R.id.tv_title, t.getName());
        holder.setText(R.id.goods_count, "x" + t.getGoodsCount());
        // An exact zero price shows the mianyi string in both price fields and hides the unit
        // label. Any other price is multiplied through BigDecimal.valueOf, which keeps the
        // double's decimal form, so the product is exact before the scale-2 rounding.
        if (t.getPrice() == 0.0) {
            holder.setText(R.id.tv_price, mContext.getString(R.string.mianyi));
            holder.setText(R.id.total_money, mContext.getString(R.string.mianyi));
            holder.setVisible(R.id.tv_unit, false);
        } else {
            BigDecimal b1 = BigDecimal.valueOf(t.getPrice()).multiply(BigDecimal.valueOf(t.getGoodsCount()));
            holder.setText(R.id.tv_price, mPriceFlag + " " + t.getPrice());
            holder.setText(R.id.total_money, mPriceFlag + " " + b1.setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.setText(R.id.tv_unit, "/" + t.getUnit());
            holder.setVisible(R.id.tv_unit, true);
        }

    }
}
