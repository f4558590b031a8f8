/*
 * Handles the two buttons shown after payment, whose behaviour depends on the shared
 * Constants.RECHARGE_SUCCESS flag. Unless payment is already done, tv_pay sends a recharge again
 * with the amount saved in Constants.RECHARGE_AMOUNT. tv_finish opens RechargeSuccessActivity only
 * once payment is done. Clicks arrive through RechargeCallbackActivity_ViewBinding.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.mvp.contract.RechargeContract;
import com.lorrilia.exhibition.mvp.presenter.RechargePresenter;
import com.lorrilia.exhibition.netBody.RechargeBody;
import com.lorrilia.exhibition.utils.ToastUitl;

/**
 * 支付回调类的处理类
 */
public class RechargeCallbackActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {



    @Override
    protected void initView() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Once the flag is set, a toast is shown and no new request goes out.
                if (Constants.RECHARGE_SUCCESS) {
                    ToastUitl.show("已完成支付",2);
                    return;
                }
                // Reuses the amount that RechargeActivity stored before its own request, with the
                // same 112 argument.
                RechargeBody body = new RechargeBody(Constants.RECHARGE_AMOUNT, 112);
                mPresenter.recharge(body);

                break;
            case R.id.tv_finish:
                // Until payment is done, a toast is shown and the screen stays open.
                if (!Constants.RECHARGE_SUCCESS) {
                    ToastUitl.show("有未完成的订单",2);
                   return;
                }
                startActivity(null, RechargeSuccessActivity.class);
                break;
        }


    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

}
