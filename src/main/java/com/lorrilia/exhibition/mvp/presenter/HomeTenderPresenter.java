/*
 * Loads the location banner for the tender tab, using the same view contract as the 3D tab. The
 * area name is resolved through the location store. The resulting code has one adjustment applied
 * and is then sent to a new operation model. The model's listener passes any non-null list to the
 * view with the requested type.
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
 * @项目名称： exhibition
 * @包：com.lorrilia.exhibition.mvp.presenter
 * @类描述： 招标
 */

public class HomeTenderPresenter extends RxPresenter<HomeThreedContract.View> implements HomeThreedContract.Presenter {

    @Inject
    public HomeTenderPresenter() {
    }

    @Override
    public void getLocationInfo(String areaName, final int type) {
        LocaltionEntity info = LocationManager.getInstance().query(areaName);
        String code = "";
        if (info != null) {
            code = info.getCode();
            // A code that contains "wechat" loses its first six characters, which is the length of
            // that word. For example, "wechatA1" is sent as "A1". Other codes, and the empty code
            // for an unknown area, pass through unchanged.
            if (code.contains("wechat")) {
                code = code.substring(6, code.length());
            }
        }
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                if (list != null) {
                    // The view is called only when the model returns a list. The type captured
                    // from the caller tells it which banner to fill.
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        operationModel.getOperationProject(mView, code, type);
    }
}
