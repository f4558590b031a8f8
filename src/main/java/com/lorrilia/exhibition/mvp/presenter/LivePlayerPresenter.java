/*
 * Fetches live detail through LiveDetailModel and hands the resulting ExhibitionDetailEntity to
 * mView through a listener.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.LivePlayerContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;

import javax.inject.Inject;

public class LivePlayerPresenter extends RxPresenter<LivePlayerContract.View> implements LivePlayerContract.Presenter {


    @Inject
    public LivePlayerPresenter() {

    }

    @Override
    public void getLiveDetail(int type, String unicode) {
        LiveDetailModel liveDetailModel = new LiveDetailModel(mContext);
        // The listener is registered before getDetail starts the request. Each call gets its own
        // model and its own listener.
        liveDetailModel.setFilterListener(new LiveDetailModel.OnLiveDetailModel() {
            @Override
            public void updateData(ExhibitionDetailEntity detailEntity) {
                mView.updateDetail(detailEntity);
            }
        });
        liveDetailModel.getDetail(type, unicode);
    }
}
