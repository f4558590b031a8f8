/*
 * Runs a two-step cash-out: the user enters an amount, an account and a payee name, the server is
 * asked to send a code, and a dialog collects that code and submits the withdrawal. On start,
 * getServiceCharge loads the commission rate, the minimum and the balance, and mRate then drives
 * the live fee preview under the amount field. The chain runs OnClick, then next, then the code
 * dialog, then cashOut, whose response closes the dialog and opens DepositResultActivity with the
 * returned entity.
 */
package com.lorrilia.exhibition.mvp.ui.mine.deposit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.AccountCashOutEntity;
import com.lorrilia.exhibition.mvp.entity.CashOutSendEntity;
import com.lorrilia.exhibition.netBody.CashOutBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class DepositActivity extends SimpleActivity {


    BlackStyleBackTitleBar topToolbar;
    EditText etMoney;
    LinearLayout llEmail;
    EditText etAccount;
    LinearLayout llAccount;
    EditText etName;
    LinearLayout llName;
    LinearLayout llExhibitorInterest;
    TextView tvNext;
    TextView tvAmount;
    TextView tvRate;
    TextView tvServicePrice;
    /**
     * Holds the commission as a fraction, so a server rate of 2 becomes 0.02. It stays 0 until a
     * rate response arrives, so until then the fee preview shows 0.00.
     */
    private double mRate;
    /**
     * Stays true until the first rate response arrives. onRefresh reloads the rate only after that
     * has happened.
     */
    private boolean isFirst = true;
    /**
     * Kept so cashOut's response handler can dismiss the code dialog.
     */
    private AppDialog mDepositDialog;

    /**
     * 打开 提现页面
     *
     * @param context
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, DepositActivity.class);
    }

    @Override
    public void onRefresh() {
        if (!isFirst) {
            getServiceCharge();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initView() {
        // The action text inside the title bar is found by id, sized to 15 sp and wired to open
        // DepositRecordActivity.
        TextView tvAction = (TextView) topToolbar.findViewById(R.id.tv_action);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DepositRecordActivity.open(mContext);
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the fee on every edit. Blank text shows 0.00, and text that does not
            // parse as a number counts as 0. For example, input 100 with mRate 0.02 gives 100 *
            // 0.02 = 2.0, shown as 2.00.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    float f;
                    try {
                        f = Float.valueOf(s.toString()).floatValue();
                    } catch (NumberFormatException e) {
                        f = 0f;
                    }
                    tvServicePrice.setText(String.format("%.2f", f * mRate));
                } else {
                    tvServicePrice.setText("0.00");
                }
            }
        });
        // Loads the rate right away; later reloads go through onRefresh.
        getServiceCharge();
    }

    /**
     * Fetches the account's cash-out settings while a loading dialog covers the screen. A non-null
     * entity sets mRate and fills the rate label, the amount hint with the minimum, and the
     * balance line.
     */
    private void getServiceCharge() {
        NetClient.getInstance(mContext).getNetApi().accountCashOut()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<AccountCashOutEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountCashOutEntity entity) {
                        // Cleared before the null check, so even a response without an entity lets
                        // later refreshes reload.
                        isFirst = false;
                        if (entity != null) {
                            // Dividing by 100.0 turns the percent into a fraction, so 2.5 becomes
                            // 0.025.
                            mRate = entity.getCoinCommissionRate() / 100.0;
                            tvRate.setText(getString(R.string.shouxufei) + entity.getCoinCommissionRate() + "%");
                            etMoney.setHint(getString(R.string.shurutixianjine) + getString(R.string.zuidi) + entity.getMinCashout());
                            tvAmount.setText(getString(R.string.dangqianzhuanghuyue) +
                                    entity.getCoinIncome() + getString(R.string.jinbi) + "," + entity.getCoinIncome());
                        }
                    }
                });
    }

    /**
     * Handles only the tv_next id; DepositActivity_ViewBinding routes that view's clicks here.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                next();
                break;
        }
    }

    /**
     * Checks amount, then account, then name, shows a toast for the first blank one and stops
     * there. Otherwise it posts all three to cashOutSendCode, and a non-null response opens the
     * code dialog. The amount is sent as trimmed text, not as a parsed number.
     */
    private void next() {
        String strMoney = etMoney.getText().toString().trim();
        String strEmail = etAccount.getText().toString().trim();
        String strName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(strMoney)) {
            ToastUitl.showShort(getString(R.string.shurutixianjine));
            return;
        }
        if (TextUtils.isEmpty(strEmail)) {
            ToastUitl.showShort(getString(R.string.shuruzhanghu));
            return;
        }
        if (TextUtils.isEmpty(strName)) {
            ToastUitl.showShort(getString(R.string.shurushoukuanrenxingming));
            return;
        }
        CashOutBody body = new CashOutBody();
        body.setCoinOriginal(strMoney);
        body.setCashoutAccount(strEmail);
        body.setCashoutName(strName);
        NetClient.getInstance(mContext).getNetApi().cashOutSendCode(body)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CashOutSendEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CashOutSendEntity entity) {
                        if (entity != null) {
                            depositDialog(entity);
                        }
                    }
                });
    }

    /**
     * Builds the dialog from the send-code response and keeps it in mDepositDialog. Confirming
     * passes the typed code to cashOut, and cancelling does nothing here.
     */
    public void depositDialog(CashOutSendEntity entity) {
        mDepositDialog = AppDialog
                .depositDialog(mContext, getString(R.string.tixian), getString(R.string.queding)
                        , getString(R.string.quxiao), entity, new AppDialog.ApplyOnClickListener2() {
                            @Override
                            public void onConfirmClick(String msg) {
                                cashOut(msg);
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        });
        mDepositDialog.show();
    }

    /**
     * 提现
     *
     * @param msg
     */
    private void cashOut(String msg) {
        String strMoney = etMoney.getText().toString().trim();
        String strEmail = etAccount.getText().toString().trim();
        String strName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(strMoney)) {
            ToastUitl.showShort(getString(R.string.shurutixianjine));
            return;
        }
        if (TextUtils.isEmpty(strEmail)) {
            ToastUitl.showShort(getString(R.string.shuruzhanghu));
            return;
        }
        if (TextUtils.isEmpty(strName)) {
            ToastUitl.showShort(getString(R.string.shurushoukuanrenxingming));
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            ToastUitl.showShort(getString(R.string.qingshuruyanzhenma));
            return;
        }
        CashOutBody body = new CashOutBody();
        body.setCoinOriginal(strMoney);
        body.setCashoutAccount(strEmail);
        body.setCashoutName(strName);
        body.setVerifycode(msg);
        NetClient.getInstance(mContext).getNetApi().cashOut(body)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CashOutSendEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CashOutSendEntity entity) {
                        // Dismisses the dialog before the entity is checked. The result screen
                        // then receives the entity under the key "entity", which is the key
                        // DepositResultActivity reads.
                        mDepositDialog.dismiss();
                        if (entity != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity", entity);
                            startActivity(bundle, DepositResultActivity.class);
                        }
                    }
                });
    }

    /**
     * Divides v1 by v2 at the given scale, rounding half up. It goes through Double.toString so
     * the decimals are taken as printed, not as binary doubles; for example, div(10, 3, 2) gives
     * 3.33. A negative scale throws, and a zero v2 makes BigDecimal.divide throw
     * ArithmeticException.
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
