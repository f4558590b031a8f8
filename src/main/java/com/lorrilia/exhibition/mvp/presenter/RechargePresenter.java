/*
 * Starts a recharge and hands the returned payment order to the WeChat Open SDK. recharge posts
 * the RechargeBody through aTSchedulers and a dialog transformer bound to mView. When a reply
 * arrives, onNext stores it in the static Constants.WxPayeEntity and passes it to wxPay. wxPay
 * copies the order's fields into a PayReq and sends it to the WeChat app. wxPay can also be called
 * on its own with an order that is already known.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.RechargeContract;
import com.lorrilia.exhibition.mvp.entity.WxPayeEntity;
import com.lorrilia.exhibition.netBody.RechargeBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {
    @Inject
    public RechargePresenter() {
    }

    @Override
    public void recharge(final RechargeBody body) {
        NetClient.getInstance(mContext).getNetApi().recharge(body)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<WxPayeEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WxPayeEntity wxPayeEntity) {
                        // A null reply is dropped, so nothing is stored and no payment request is
                        // sent.
                        if (wxPayeEntity!=null){
                            // The order is kept in a static field before paying, so code outside
                            // this presenter can read the last order after this callback ends.
                            Constants.WxPayeEntity =wxPayeEntity;
                            wxPay(wxPayeEntity);
                        }
                    }
                });
    }

    @Override
    public void wxPay(WxPayeEntity wxPayeEntity) {
        // The same app id is used to create the API, to register the app and in the request
        // itself.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = "WX_APP_ID_PLACEHOLDER"; //appid
        request.partnerId = wxPayeEntity.getPartnerId(); //商户id
        request.prepayId = wxPayeEntity.getPrepayId(); //统一下单预支付id
        request.packageValue= wxPayeEntity.getPackages();
        request.nonceStr= wxPayeEntity.getNonceStr();
        request.timeStamp= wxPayeEntity.getTime();
        request.sign= wxPayeEntity.getSign();
        // sendReq only hands the request to WeChat, and the payment result is not returned here.
        msgApi.sendReq(request);
    }
}
