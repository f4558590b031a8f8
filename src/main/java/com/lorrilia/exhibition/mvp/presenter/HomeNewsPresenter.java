/*
 * Loads the location banner for the news tab. The area name is resolved to a code through the
 * location store, and the code is sent to a new operation model. The model's listener forwards any
 * non-null list to the view, tagged with the requested type.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomeNewsContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

public class HomeNewsPresenter extends RxPresenter<HomeNewsContract.View> implements HomeNewsContract.Presenter {

    @Inject
    public HomeNewsPresenter() {
    }

    @Override
    public void getLocationInfo(String areaName, final int type) {
        LocaltionEntity info = LocationManager.getInstance().query(areaName);
        // A missing area gives an empty code instead of null, and the request is still sent with
        // it.
        String code = "";
        if (info != null) {
            code = info.getCode();
        }
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                // Null results are ignored, so the view is only updated when the model supplies a
                // list.
                if (list != null) {
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        operationModel.getOperationProject(mView, code, type);
    }
}
