/*
 * Binds each purchase record to one list row: the order and product codes, the product name, and
 * the creation date converted from DateUtil.FORMAT to FORMAT_YMD. It also shows either a price or
 * the mianyi string, and the product image through GlideLoaderUtils. Tapping the row opens
 * RouterBuyDetailedList with the record's purchaseunicode and the type given at construction.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PurchaseEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterBuyDetailedList;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyPurchaseAdapter extends CommonAdapter<PurchaseEntity.RecordsBean> {
    private Context mContext;
    private String mType;
    /**
     * The type is kept only so it can be passed on to the detail route when a row is tapped. The
     * context is used for string lookup and image loading.
     */
    public MyPurchaseAdapter(Context context, int layoutId, List<PurchaseEntity.RecordsBean> data,String type) {
        super(context, layoutId, data);
        this.mContext=context;
        this.mType=type;
    }

    @Override
    protected void convert(ViewHolder holder, PurchaseEntity.RecordsBean item, int position) {
        holder.setText(R.id.tv_num,item.getPurchaseunicode());
        holder.setText(R.id.tv_time, DateUtil.string2string(item.getCreateTime(),DateUtil.FORMAT,DateUtil.FORMAT_YMD));
        holder.setText(R.id.tv_title,item.getProductName());
        holder.setText(R.id.tv_good_id,item.getProductUnicode());
        // A zero amount shows the mianyi string. Otherwise the flag and the amount are joined by
        // one space, so flag "X" with amount 250 shows "X 250".
        if (item.getAmount() == 0) {
            holder.setText(R.id.tv_total,mContext.getString(R.string.mianyi));
        } else {
            holder.setText(R.id.tv_total,item.getPriceFlag()+" "+item.getAmount());
        }
        ImageView imageView = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext,item.getProductPic(),imageView);

        // A new listener is set on every bind, so a recycled row always navigates with the record
        // it currently shows.
        holder.getView(R.id.purchase_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterBuyDetailedList(item.getPurchaseunicode(),mType));
            }
        });

    }
}
