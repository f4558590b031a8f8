/*
 * Binds income flow records to the same row fields as the consumption list: codes, price,
 * quantity, total, date, title and product image. The download button appears only for finance
 * type 401. When tapped, it opens a dialog pointing the user to the PC site's order page.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.AccountFlowIncomeEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AccountFlowIncomeAdapter extends CommonAdapter<AccountFlowIncomeEntity.RecordsBean> {
    private Context context;

    public AccountFlowIncomeAdapter(Context context, int layoutId, List<AccountFlowIncomeEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final AccountFlowIncomeEntity.RecordsBean bean, int position) {
        holder.setText(R.id.tv_order_id, bean.getOrderunicode());
        holder.setText(R.id.tv_id, bean.getGoodsUnicode());
        holder.setText(R.id.tv_price, "¥" + bean.getGoodsPrice());
        holder.setText(R.id.tv_date, bean.getCreateTime());
        holder.setText(R.id.tv_number, "x" + bean.getGoodsNum());
        holder.setText(R.id.tv_total, "¥" + bean.getCoinActualSum());
        holder.setText(R.id.tv_title, bean.getGoodsTitle());

        ImageView iv_01 = holder.getView(R.id.iv_01);
        // The picture URL is passed to the loader as is, with no placeholder branch for a null or
        // empty value.
        GlideLoaderUtils.commonImg(context, bean.getGoodsPic(), iv_01);
        // This is set on each bind so a recycled row doesn't keep the button state of its previous
        // record.
        holder.setVisible(R.id.tv_download, bean.getFinanceType() == 401);
        holder.setOnClickListener(R.id.tv_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap, with a fixed title, confirm label and
                // message.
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
