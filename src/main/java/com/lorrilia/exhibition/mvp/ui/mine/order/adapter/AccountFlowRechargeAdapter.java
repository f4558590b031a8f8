/*
 * Binds recharge flow records to list rows: date, source text, amount in yuan, terminal key, flow
 * number and a signed change value, followed by a status label.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.AccountFlowRechargeEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AccountFlowRechargeAdapter extends CommonAdapter<AccountFlowRechargeEntity.RecordsBean> {
    private Context context;

    public AccountFlowRechargeAdapter(Context context, int layoutId, List<AccountFlowRechargeEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, AccountFlowRechargeEntity.RecordsBean bean, int position) {
        holder.setText(R.id.tv_data, bean.getCreateTime());
        holder.setText(R.id.tv_from, bean.getFinanceTypeText());
        holder.setText(R.id.tv_price, bean.getCoinActualSum() + "元");
        holder.setText(R.id.tv_platform, bean.getTerminalKey());
        holder.setText(R.id.tv_number, bean.getFlowunicode());
        // The change column reuses the actual sum, prefixed with a plus sign to mark it as an
        // increase.
        holder.setText(R.id.tv_change, "+" + bean.getCoinActualSum());

        // Only status 1 reads as success. Every other value, including unknown codes, is shown as
        // a failure.
        if(bean.getStatus() == 1){
            holder.setText(R.id.tv_status,"充值成功");
        }else{
            holder.setText(R.id.tv_status,"充值失败");

        }
    }

}
