/*
 * Handles card-exchange applications. The presenter pages applications filtered by an int status
 * and sends an ExchangeCardBody to agree, and the view can either replace its list or refresh a
 * card's status.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CardStatusEntity;
import com.lorrilia.exhibition.netBody.ExchangeCardBody;

import java.util.List;

public class PendingHandleContract {
    public interface View extends IBaseView {
        void updateList(List<CardStatusEntity.RecordsBean> list);
        void updateCardStatus();
    }

    public interface Presenter extends IBasePresenter<View> {
         void getCardApplyList(int page, int status );
        void cardAgree(ExchangeCardBody cardBody);
    }
}
