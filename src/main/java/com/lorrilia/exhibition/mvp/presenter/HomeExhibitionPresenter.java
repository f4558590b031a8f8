/*
 * Fetches location banners for a home exhibition screen. The location name is mapped to a code
 * from LocationManager's cache, and OperationModel is asked for entries of the given type. The
 * listener is set before the request and forwards non-null lists, together with the type, to
 * updateLocationBanner.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomeExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

public class HomeExhibitionPresenter extends RxPresenter<HomeExhibitionContract.View> implements HomeExhibitionContract.Presenter {

    @Inject
    public HomeExhibitionPresenter() {
    }


    @Override
    public void getLocationInfo(String location, int type) {
        // If query finds no cached entry for location, languageCode stays empty and the request
        // still goes out.
        String languageCode = "";

        LocaltionEntity localtionEntity = LocationManager.getInstance().query(location);

        if (localtionEntity != null) {
            languageCode = localtionEntity.getCode();
        }

        // A new model is built per call, and the listener is attached before getOperationProject
        // starts.
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> locationEntityArrayList) {
                if (locationEntityArrayList != null) {
                    mView.updateLocationBanner(locationEntityArrayList, type);
                }
            }
        });
        operationModel.getOperationProject(mView, languageCode, type);
    }
}
