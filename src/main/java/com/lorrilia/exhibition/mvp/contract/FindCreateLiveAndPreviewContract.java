/*
 * Declares the presenter and view for editing a live entry. The presenter loads the entry's
 * detail, submits a ModifyLiveBody edit and runs a weather check. The view receives the detail,
 * edit success, and start or start-failure signals through its callbacks, since every presenter
 * method returns void.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.netBody.ModifyLiveBody;

public class FindCreateLiveAndPreviewContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * The type is an int and the code is a String, the same shape as getLiveDetail in
         * FindLiveContract and LivePlayerContract.
         */
        void   getLiveDetail(int type,String liveCode);

        //修改直播
        void modifyLiveInfo(ModifyLiveBody body);

        //天气验证
        void weatherEnable();
    }

    public interface View extends IBaseView {
        void modifySuccess();//修改直播成功
        //启动直播
        void startLive();

        //启动直播失败
        void onStartLiveFail(String msg);
        void updateDetail(ExhibitionDetailEntity  exhibitionDetailEntity);
    }
}
