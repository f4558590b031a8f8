/*
 * Backs a model-detail screen. The presenter takes ids for two fetches and a prepared body for
 * tracking, and the view receives one ModelDetailEntity.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ModelDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

public class ModleDetailContract {
    public interface View extends IBaseView {

        /**
         * This is the only callback declared here, so results that reach the view as data come
         * through this one entity type.
         */
        void updateInfo(ModelDetailEntity info);
    }

    public interface Presenter extends IBasePresenter<View> {

        //模型资讯列表
        void getInfoDetail(String id);

        //模型详情
        void getModelDeTail(String id);

        //埋点
        void trackSave(TrackSaveBody body);
    }
}
