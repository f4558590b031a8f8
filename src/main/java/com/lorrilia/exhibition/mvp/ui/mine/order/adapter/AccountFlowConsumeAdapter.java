/*
 * Binds consumption flow records to purchase rows: order and goods codes, unit price, quantity,
 * total, date and title, plus a product image and a download button. The button shows only for one
 * finance type. Tapping it opens a dialog telling the buyer the model was purchased and must be
 * downloaded from the PC site's order page.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.AccountFlowConsumeEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AccountFlowConsumeAdapter extends CommonAdapter<AccountFlowConsumeEntity.RecordsBean> {
    private Context context;

    public AccountFlowConsumeAdapter(Context context, int layoutId, List<AccountFlowConsumeEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final AccountFlowConsumeEntity.RecordsBean bean, int position) {
        holder.setText(R.id.tv_order_id, bean.getOrderunicode());
        holder.setText(R.id.tv_id, bean.getGoodsUnicode());
        holder.setText(R.id.tv_price, "¥" + bean.getGoodsPrice());
        holder.setText(R.id.tv_date, bean.getCreateTime());
        holder.setText(R.id.tv_number, "x" + bean.getGoodsNum());
        holder.setText(R.id.tv_total, "¥" + bean.getCoinActualSum());
        holder.setText(R.id.tv_title, bean.getGoodsTitle());

        ImageView iv_01 = holder.getView(R.id.iv_01);
        // A null or empty picture URL shows the local preview placeholder instead of calling the
        // loader.
        if (bean.getGoodsPic() == null || TextUtils.isEmpty(bean.getGoodsPic())) {
            iv_01.setImageResource(R.mipmap.pic_preview);
        } else {
            GlideLoaderUtils.commonImg(context, bean.getGoodsPic(), iv_01);
        }
        // Visibility is set on every bind because a recycled row may carry the previous record's
        // state. Only finance type 401 shows the button.
        holder.setVisible(R.id.tv_download, bean.getFinanceType() == 401);
        // The listener is attached to every row, but it can only be tapped where the button is
        // visible. A new dialog is built on each tap.
        holder.setOnClickListener(R.id.tv_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle("下载提示");
                dialog.setBtnConfirm("确定");
                String tip = "您已购买该模型，请登录示例平台PC官网-我的订单进行下载";
                SpannableString spannableString = new SpannableString(tip);
                dialog.getTextContent().setText(spannableString);
                dialog.show();
            }
        });
    }

}
