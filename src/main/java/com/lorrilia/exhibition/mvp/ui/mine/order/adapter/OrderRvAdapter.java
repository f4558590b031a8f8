/*
 * Binds order manager records to order rows: order and goods codes, unit price, quantity, total,
 * order time, title and product image. A download button shows only for orders of type 5. It opens
 * a dialog whose title, button and message come from string resources rather than literals.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.OrderManagerEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderRvAdapter extends CommonAdapter<OrderManagerEntity.RecordsBean> {
    private Context context;

    public OrderRvAdapter(Context context, int layoutId, List<OrderManagerEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final OrderManagerEntity.RecordsBean bean, int position) {
        holder.setText(R.id.tv_order_id, bean.getOrderCode());
        holder.setText(R.id.tv_id, bean.getGoodCode());
        holder.setText(R.id.tv_price, "¥" + bean.getPrice());
        holder.setText(R.id.tv_date, bean.getCreateOrderTime());
        holder.setText(R.id.tv_number, "x" + bean.getNumber());
        holder.setText(R.id.tv_total, "¥" + bean.getPriceTotal());
        holder.setText(R.id.tv_title, bean.getGoodTitle());

        ImageView iv_01 = holder.getView(R.id.iv_01);
        // A null or empty picture URL falls back to the local preview image; otherwise the loader
        // fetches it.
        if (bean.getGoodsPic() == null || TextUtils.isEmpty(bean.getGoodsPic())) {
            iv_01.setImageResource(R.mipmap.pic_preview);
        } else {
            GlideLoaderUtils.commonImg(context, bean.getGoodsPic(), iv_01);
        }

        // Visibility is reset on every bind because the holder may be recycled from a row of
        // another order type.
        holder.setVisible(R.id.tv_download, bean.getType() == 5);
        holder.setOnClickListener(R.id.tv_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on each tap using the adapter's inherited context. Its
                // message is wrapped in a SpannableString before being set.
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getString(R.string.xiazaitishi));
                dialog.setBtnConfirm(mContext.getString(R.string.queding));
                String tip = mContext.getString(R.string.moxinggoumaitishi);
                SpannableString spannableString = new SpannableString( tip);
                dialog.getTextContent().setText(spannableString);
                dialog.show();
            }
        });
    }
}
