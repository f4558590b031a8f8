/*
 * Binds cash-out flow records to list rows through the CommonAdapter convert callback, which runs
 * once per visible row. Each bind writes every text field, including a computed commission rate
 * and a status label, so a recycled row never keeps values from its previous record.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.AccountFlowCashOutEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

public class AccountFlowCashOutAdapter extends CommonAdapter<AccountFlowCashOutEntity.RecordsBean> {
    private Context context;

    public AccountFlowCashOutAdapter(Context context, int layoutId, List<AccountFlowCashOutEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, AccountFlowCashOutEntity.RecordsBean bean, int position) {
        holder.setText(R.id.tv_time, bean.getCreateTime());
        holder.setText(R.id.tv_coin_origin, bean.getCoinOriginal() + "元");
        holder.setText(R.id.tv_account, bean.getCashoutAccount());
        holder.setText(R.id.tv_name, bean.getCashoutName());
        // The commission rate is the actual commission divided by the original amount, times 100,
        // rounded to two places with HALF_UP. For example, a raw ratio of 0.01236 becomes 1.236
        // and then 1.24.
        double arg = new BigDecimal(bean.getCoinCommissionActual() / bean.getCoinOriginal() * 100).setScale(2, RoundingMode.HALF_UP).doubleValue();
        // The percent sign is passed as an argument so the format string holds no bare %. The
        // fixed locale keeps the decimal point independent of the device setting.
        holder.setText(R.id.tv_coin_commission_rate, String.format(java.util.Locale.CHINESE, "手续费(%.2f%s): ", arg, "%"));

        holder.setText(R.id.tv_coin_commission, bean.getCoinCommissionActual() + "元");
        holder.setText(R.id.tv_coin_actual, bean.getCoinActualSum() + "元");
        holder.setText(R.id.tv_platform, bean.getTerminalKey());
        holder.setText(R.id.tv_number, bean.getFlowunicode());
        // Only status codes 1, 2 and 4 set a status text. Any other value clears
        // tv_status.
        if (bean.getStatus() == 1) {
            holder.setText(R.id.tv_status, "提现成功");
        } else if (bean.getStatus() == 2) {
            holder.setText(R.id.tv_status, "提现失败");

        } else if (bean.getStatus() == 4) {
            holder.setText(R.id.tv_status, "提现中");
        } else {
            holder.setText(R.id.tv_status, "");
        }

    }
}
