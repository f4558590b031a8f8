/*
 * Fetches the location banner for the 3D display tab. An area name is looked up in the location
 * store, its code is adjusted if needed, and a new operation model is asked for entries. The
 * model's listener forwards any non-null list to the view along with the caller's type.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomeThreedContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

/**
 * @title: HomeThreedPresenter
 * @package com.lorrilia.exhibition.mvp.presenter
 */

public class HomeThreedPresenter extends RxPresenter<HomeThreedContract.View> implements HomeThreedContract.Presenter {

    @Inject
    public HomeThreedPresenter() {
    }

    @Override
    public void getLocationInfo(String areaName, final int type) {
        LocaltionEntity info = LocationManager.getInstance().query(areaName);
        String code = "";
        if (info != null) {
            code = info.getCode();
            // Any code containing "wechat" has its first six characters cut off, the length of
            // that word. For example, "wechatB2" becomes "B2". An empty code from an unknown area
            // is sent as it is.
            if (code.contains("wechat")) {
                code = code.substring(6, code.length());
            }
        }
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                if (list != null) {
                    // A null list means the view is not touched. Otherwise the list goes back
                    // tagged with the type that was requested.
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        operationModel.getOperationProject(mView, code, type);
    }
}
