/*
 * Lets the user enter a recharge amount, shows its value in gold, and sends a RechargeBody through
 * the injected presenter. On start it attaches two text watchers to the amount field, schedules a
 * notice dialog for one second later, and links the toolbar action to the recharge record screen.
 * It also fetches the minimum amount with the accountCashOut request, and OnClick checks input
 * against that minimum. The accepted amount is also written to Constants.RECHARGE_AMOUNT, where
 * RechargeCallbackActivity reads it to send the request again.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.RechargeContract;
import com.lorrilia.exhibition.mvp.entity.AccountCashOutEntity;
import com.lorrilia.exhibition.mvp.presenter.RechargePresenter;
import com.lorrilia.exhibition.netBody.RechargeBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.EidtTextInputUtil;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.MoneyInputLimit;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import io.reactivex.disposables.Disposable;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {


    BlackStyleBackTitleBar topToolbar;
    CheckBox checkbox;
    LinearLayout llPay;
    TextView tvNext;
    EditText etMoney;
    TextView tvGold;

    /**
     * Lower bound for the amount, set when the accountCashOut answer arrives. It stays 0.0 until
     * then, so any non-negative amount passes the check in OnClick.
     */
    private double minRecharge;

    /**
     * Runs the delayed notice dialog on the main thread. Its pending work is dropped in onDestroy.
     */
    private final Handler mHandler = new Handler();

    public static void open(Context context) {
        IntentUtil.startActivity(context, RechargeActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }


    @Override
    protected void initView() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit runs through the three EidtTextInputUtil helpers in this order, all
                // acting on etMoney. This watcher is added before the MoneyInputLimit one, so it
                // sees each change first.
                EidtTextInputUtil.limitInputPointPlaces(etMoney, s, 2);
                EidtTextInputUtil.limitInputAddStratOneZero(etMoney, s);
                EidtTextInputUtil.limitInputClearStartMultiZero(etMoney, s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The notice appears one second after start, with four string resources joined by line
        // breaks. onDestroy removes this callback so it cannot show a dialog for a destroyed
        // activity.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(getString(R.string.chongzhitishi));
                dialog.setBtnConfirm(getString(R.string.wozhidaole));
                String one = getString(R.string.chongzhitishiyi);
                String two = getString(R.string.chongzhitishier);
                String three = getString(R.string.chongzhitishisan);
                String four = getString(R.string.chongzhitishisi);

                SpannableString s =new SpannableString(one+"\n"+two+"\n"+three+"\n"+four);
                dialog.getTextContent().setText(s);
                dialog.show();

            }
        }, 1000);

        // The toolbar's tv_action text opens the recharge record list. Its size is set here to 15
        // sp.
        TextView tvRightBtn = topToolbar.findViewById(R.id.tv_action);
        tvRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeRecordActivity.open(mContext);
            }
        });


        initListener();
        getServiceCharge();
    }

    private void initListener() {
        // With two digits set, MoneyInputLimit reports the processed amount to its listener. The
        // listener rewrites the gold line as the xiangdangyu string, then the amount, then the
        // jinbi string.
        MoneyInputLimit inputLimit = new MoneyInputLimit(etMoney).setDigits(2);
        inputLimit.setOnTextChangListenner(new MoneyInputLimit.onTextChangListenner() {

            @Override
            public void onTextChange(String dealMoney) {
                tvGold.setText(getString(R.string.xiangdangyu)+dealMoney+getString(R.string.jinbi));
            }
        });
        etMoney.addTextChangedListener(inputLimit);
        // Places the cursor after any text already in the field.
        etMoney.setSelection(etMoney.getText().toString().length());
    }

    /**
     * Runs the accountCashOut request through the two RxUtil transformers, giving the dialog
     * transformer the jiazaizhong text. Only the minimum recharge is used from the answer.
     */
    private void getServiceCharge() {
        NetClient.getInstance(mContext).getNetApi().accountCashOut()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<AccountCashOutEntity>(mContext) {

                    @Override
                    public void onNext(AccountCashOutEntity entity) {
                        minRecharge = entity.getMinRecharge();
                        // The hint joins the two strings, a yen sign and the minimum. A double
                        // prints with its decimal, so a minimum of 10 ends the hint with ¥10.0.
                        etMoney.setHint(String.format("%s%s\u00A5%s",getString(R.string.shuruchongzhijine), getString(R.string.zuidi),minRecharge));

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Handles the tv_next click. An empty field, or an amount below minRecharge, shows a toast and
     * stops; otherwise the amount is stored and the request is sent.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_next) {
            String trim = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUitl.show(getString(R.string.shuruchongzhijine), 2);
                return;
            }
            // With minRecharge 10.0, input "9.5" is refused and "10" goes on. The comparison uses
            // the parsed double, so "10.00" also passes.
            if (Double.valueOf(trim) < minRecharge) {
                ToastUitl.show(getString(R.string.zuidi) + minRecharge, 2);
                return;
            }
            // The amount is saved in the shared static before the request, so
            // RechargeCallbackActivity can later send the same amount again.
            Constants.RECHARGE_AMOUNT = Double.parseDouble(trim);
            // RechargeCallbackActivity builds its body with the same second argument, 112.
            RechargeBody body = new RechargeBody(Double.parseDouble(trim),112);
            mPresenter.recharge(body);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the tv_next listener through RechargeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed dialog if it has not
        // run yet.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
