/*
 * Serves the live tab in two ways. getLocationInfo turns an area name into a code through the
 * location store and asks a new operation model for banner entries. The model's listener passes
 * those entries to the view with the caller's type, but only when the list is not null.
 * getLiveDetail hands a type and an identifier to a new detail model, and this presenter passes
 * nothing from that call on to the view.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomeLiveContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

public class HomeLivePresenter extends RxPresenter<HomeLiveContract.View> implements HomeLiveContract.Presenter {
    @Inject
    public HomeLivePresenter() {
    }

    @Override
    public void getLocationInfo(String areaName, final int type) {
        LocaltionEntity info = LocationManager.getInstance().query(areaName);
        // When the area is not found, the code stays an empty string, and that empty code is still
        // sent to the model.
        String code = "";
        if (info != null) {
            code = info.getCode();
        }
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                // A null list is dropped here, so the view is not called at all for that request.
                // The captured type lets the view tell which banner the list belongs to.
                if (list != null) {
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        operationModel.getOperationProject(mView, code, type);
    }

    @Override
    public void getLiveDetail(int type, String unicode) {
        // A new model is made on each call. Only the two arguments are handed over, and no listener is
        // attached here.
        LiveDetailModel liveDetailModel = new LiveDetailModel(mContext);
        liveDetailModel.getDetail(type, unicode);
    }
}
