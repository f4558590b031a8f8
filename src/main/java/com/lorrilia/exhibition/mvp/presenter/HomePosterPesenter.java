/*
 * Requests the location banner for the poster tab. An area name is mapped to a code via the
 * location store, and the code goes to a newly built operation model. The model's listener sends
 * any non-null list back to the view with the caller's type. No state is kept between calls, since
 * each call builds its own model and listener.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomePosterContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

/**
 * @title: HomePosterPesenter
 * @package com.lorrilia.exhibition.mvp.presenter
 */

public class HomePosterPesenter extends RxPresenter<HomePosterContract.View> implements HomePosterContract.Presenter{

    @Inject
    public HomePosterPesenter(){

    }

    @Override
    public void getLocationInfo(String areaName, final int type) {
        LocaltionEntity info = LocationManager.getInstance().query(areaName);
        // The code falls back to an empty string when the area has no entry, and the request still
        // goes out.
        String code = "";
        if (info != null) {
            code = info.getCode();
        }
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                // The final type parameter is captured by the listener, so the view learns which
                // banner the list belongs to. A null list skips the view entirely.
                if (list != null) {
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        operationModel.getOperationProject(mView, code, type);
    }
}
