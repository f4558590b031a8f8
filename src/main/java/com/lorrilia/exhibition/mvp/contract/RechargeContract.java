/*
 * Starts a recharge from a RechargeBody and a payment through wxPay from a WxPayeEntity. The view
 * adds no callbacks of its own beyond IBaseView.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.WxPayeEntity;
import com.lorrilia.exhibition.netBody.RechargeBody;

public class RechargeContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {
        //充值
        void recharge(RechargeBody rechargeBody);

        void wxPay(WxPayeEntity wxPayeEntity);


    }

}
