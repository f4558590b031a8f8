/*
 * Shows one information item. The presenter loads it by id in one of two ways and sends tracking
 * separately, and the view receives a single InfomationEntity.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.InfomationEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

public class ReallyTimeInfoContract {
    public interface View extends IBaseView {
        /**
         * This is the only view callback, so whatever either loader returns reaches the view as
         * one InfomationEntity.
         */
        void updateDetail(InfomationEntity listBean);
    }

    public interface Presenter extends IBasePresenter<View> {
        //资讯详情，从咨询列表进入
        void getAllDetail(String detailId);

        //资讯列表，选择其他咨询
        void getInfoList(String id);

        //埋点
        void trackSave(TrackSaveBody body);
    }
}
