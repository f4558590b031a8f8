/*
 * Displays the result of a submitted withdrawal from the CashOutSendEntity that DepositActivity
 * passes under the key "entity": amount, account, payee name, commission rate, commission charged
 * and net sum. onGetBundle stores the entity, and initView fills the labels from it, leaving them
 * untouched when it is null.
 */
package com.lorrilia.exhibition.mvp.ui.mine.deposit;

import android.os.Bundle;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CashOutSendEntity;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.Locale;

public class DepositResultActivity extends SimpleActivity {
    BlackStyleBackTitleBar topToolbar;
    TextView tvStatus;
    TextView tvOrigin;
    TextView tvAccount;
    TextView tvName;
    TextView tvRate;
    TextView tvServicePrice;
    TextView tvActual;
    TextView tvNext;
    private CashOutSendEntity mCashOutSendEntity;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Reads the same "entity" key DepositActivity writes. A missing key leaves the field null,
        // which initView checks.
        mCashOutSendEntity = (CashOutSendEntity) bundle.getSerializable("entity");
    }

    @Override
    protected void initView() {
        if (mCashOutSendEntity != null) {
            tvOrigin.setText(mCashOutSendEntity.getCoinOriginal() + "元");
            tvAccount.setText(mCashOutSendEntity.getCashoutAccount());
            tvName.setText(mCashOutSendEntity.getCashoutName());
            // The percent sign is passed as an argument rather than written into the pattern,
            // where a lone % would be read as a format specifier.
            tvRate.setText(String.format(Locale.CHINESE, "手续费(%s%s):", mCashOutSendEntity.getCoinCommissionRate(), "%"));
            tvServicePrice.setText(mCashOutSendEntity.getCoinCommissionActual() + "元");
            tvActual.setText(mCashOutSendEntity.getCoinActualSum() + "元");
        }
    }

    /**
     * Closes this screen when the bound view is clicked.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit_result;
    }
}
