/*
 * Receives WeChat Pay results through the application's shared API object. For pay responses,
 * cancel and success post the error code on the default EventBus, and success also sets
 * Constants.RECHARGE_SUCCESS. Each pay response then opens RechargeCallbackActivity and finishes
 * this Activity. Responses of other types return without doing anything.
 */
package com.lorrilia.exhibition.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeCallbackActivity;
import com.lorrilia.exhibition.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 微信支付结果回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public static final String TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            /*  ERR_OK = 0(用户同意) ERR_AUTH_DENIED = -4（用户拒绝授权）ERR_USER_CANCEL = -2（用户取消）
            支付结果：成功！：0，失败！：-1，取消！：-2*/
            switch (resp.errCode) {
                case -4:
                case -5:
                    break;
                case -2:
                    // The errCode is posted as a boxed Integer, so subscribers tell cancel (-2)
                    // from success (0) by its value.
                    EventBus.getDefault().post(resp.errCode);
                    break;
                case 0:
                    EventBus.getDefault().post(resp.errCode);
                    // Set only for a successful payment; this class never resets it.
                    Constants.RECHARGE_SUCCESS = true;
                    LogUtil.d("ggyysuccess");
                    break;
                default:
                    break;
            }
            // Opens for every pay result, including -4, -5 and other codes that post no event.
            startActivity(new Intent(this, RechargeCallbackActivity.class));
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest Intent delivered to an instance that is already
        // running.
        setIntent(intent);
    }


}
