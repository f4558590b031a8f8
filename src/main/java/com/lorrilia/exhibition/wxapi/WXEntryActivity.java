/*
 * Receives WeChat SDK callbacks by passing its launch Intent to the application's shared API
 * object, which then calls onReq or onResp on this Activity. A successful login response is turned
 * into a WechatEvent carrying the auth code and posted on the default EventBus. Cancelled, denied,
 * share and other responses are only logged, and both callbacks finish the Activity.
 */
package com.lorrilia.exhibition.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.event.WechatEvent;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 微信登录和分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared against baseResp.getType() to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK answers by invoking onReq or onResp on this handler for the incoming Intent.
        MyApplication.getInstance().wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("==ggyy 微信回调 onReq：");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("==ggyy 微信回调 onReq：" + baseResp.errCode + baseResp.errStr);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                break;
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //登录回调
                        String code = ((SendAuth.Resp) baseResp).code;
                        System.out.println("== 微信回调ggyy code：" + code);

                        // 获取登录成功之后的的微信code
                        EventBus.getDefault().post(new WechatEvent(code));
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        //分享回调
                        break;
                }

                break;
            default:
                //发送返回
                break;
        }
        // Runs for every error code, so the Activity closes after any response.
        finish();
    }

}
