/*
 * Fetches the location banner entries for the hall tab. An area name is looked up in the location
 * store, and its code goes to a newly made operation model. The model's listener hands any
 * non-null list back to the view together with the caller's type. The presenter keeps no state of
 * its own: mContext and mView are inherited from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomeHallContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

/**
 * @title: HomeHallPresenter
 * @package com.lorrilia.exhibition.mvp.presenter
 */

public class HomeHallPresenter extends RxPresenter<HomeHallContract.View> implements HomeHallContract.Presenter {

    @Inject
    public HomeHallPresenter() {
    }

    @Override
    public void getLocationInfo(String areaName, final int type) {
        LocaltionEntity info = LocationManager.getInstance().query(areaName);
        // An unknown area leaves the code as an empty string rather than null, and the request is
        // still sent with that empty code.
        String code = "";
        if (info != null) {
            code = info.getCode();
        }
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                if (list != null) {
                    // The type is final so that the anonymous listener can capture it, and each
                    // reply is tagged with the type of the request that made it.
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        operationModel.getOperationProject(mView, code, type);
    }
}
