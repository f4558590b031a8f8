/*
 * Shows the result of a recharge and then returns to the main screen. initView() fills the flow
 * number and paid amount from static fields of Constants and starts getUserinfo(), which fetches
 * the user's data and writes the account balance. The finish button resets those Constants fields
 * before going back to MainActivity, so they are only read while this screen is being set up.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

/**
 * 充值成功页面
 */
public class RechargeSuccessActivity extends SimpleActivity {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;//余额

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The flow number stays unset when no WxPayeEntity is held, while the amount line is
        // always filled; for example, an amount of 50 reads 50元.
        if (Constants.WxPayeEntity != null) {
            tvNumber.setText(Constants.WxPayeEntity.getFlowunicode());
        }
        tvPayAmount.setText(Constants.RECHARGE_AMOUNT + "元");
        getUserinfo();
    }

    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        // Clears the stored amount, payment entity and success flag. With FLAG_ACTIVITY_CLEAR_TOP,
        // a MainActivity already in the task is brought forward and the activities above it, this
        // one included, are removed.
        Constants.RECHARGE_AMOUNT = 0;
        Constants.WxPayeEntity = null;
        Constants.RECHARGE_SUCCESS = false;
        Intent intent = new Intent(RechargeSuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * 刷新个人信息
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi().getUserinfo()
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<Users>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<Users> response) {
                        // Only a code of 0 updates the balance; any other code leaves it unchanged
                        // and shows no message here.
                        if (response.getCode() == 0) {
                            Users users = response.getData();
                            tvBalance.setText(users.getMemberAccount().getCoinSum()+"元");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

}
