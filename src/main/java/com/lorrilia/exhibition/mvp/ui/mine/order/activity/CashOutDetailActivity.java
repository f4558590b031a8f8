/*
 * Shows the details of one cash-out record, fetched by the order id passed in through the launch
 * extras. onGetBundle stores the id, initView sends the detail request with a loading dialog, and
 * onNext hands a non-null result to bindData, which fills the bound TextViews. The request reads
 * mOrderId, so the extras must already have been delivered before initView runs. The view fields
 * are filled by the matching binding class and must be bound before bindData touches them.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CashOutDetailEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;

public class CashOutDetailActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_cash_number)
    TextView tvCashNumber;
    @BindView(R.id.tv_cash_time)
    TextView tvCashTime;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.tv_cash_commission_rate)
    TextView tvCashCommissionRate;
    @BindView(R.id.tv_cash_commission)
    TextView tvCashCommission;
    @BindView(R.id.tv_cash_estimate_amount)
    TextView tvCashEstimateAmount;
    @BindView(R.id.tv_cash_platform)
    TextView tvCashPlatform;
    @BindView(R.id.tv_cash_status)
    TextView tvCashStatus;
    @BindView(R.id.tv_cash_account)
    TextView tvCashAccount;
    @BindView(R.id.tv_cash_name)
    TextView tvCashName;

    /**
     * Order id taken from the "orderId" extra; it stays null when no extras arrive, and the
     * request is then sent with a null id.
     */
    private String mOrderId;
    @Override
    protected void onGetBundle(Bundle extras) {
        if (extras != null) {
            mOrderId = extras.getString("orderId");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The request goes out on every initView call, and the result is shown only through
        // onNext. An empty onSubscribe means the Disposable is not kept, so this screen never
        // cancels the call itself.
        NetClient.getInstance(mContext).getNetApi().cashOutDetail(mOrderId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CashOutDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CashOutDetailEntity cashOutDetailEntity) {
                        if (cashOutDetailEntity != null) {
                            bindData(cashOutDetailEntity);
                        }
                    }
                });
    }

    /**
     * Writes the fields straight into the views. Amounts get the "元" (yuan) suffix and the rate
     * gets "%", so a rate of 5 shows as "5%" and an amount of 100 shows as "100元".
     */
    private void bindData(CashOutDetailEntity cashOutDetailEntity) {
        tvCashNumber.setText(cashOutDetailEntity.getFlowunicode());
        tvCashTime.setText(cashOutDetailEntity.getCreateTime());
        tvCashAmount.setText(cashOutDetailEntity.getCoinOriginal()+"元");
        tvCashCommissionRate.setText(cashOutDetailEntity.getCoinCommissionRate()+"%");
        tvCashCommission.setText(cashOutDetailEntity.getCoinCommissionActual()+"元");
        tvCashEstimateAmount.setText(cashOutDetailEntity.getCoinActualIncome()+"元");
        tvCashPlatform.setText(cashOutDetailEntity.getTerminalKey());
        // Status 1 shows withdrawal succeeded, 2 shows failed and 4 shows in progress. Any other
        // value, 3 for example, leaves the text the layout already had.
        if (cashOutDetailEntity.getStatus() == 1) {
            tvCashStatus.setText("提现成功");
        } else if (cashOutDetailEntity.getStatus() == 2) {
            tvCashStatus.setText("提现失败");
        } else if (cashOutDetailEntity.getStatus() == 4) {
            tvCashStatus.setText("提现中");
        }
        tvCashAccount.setText(cashOutDetailEntity.getCashoutAccount());
        tvCashName.setText(cashOutDetailEntity.getCashoutName());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cash_out_detail;
    }
}
