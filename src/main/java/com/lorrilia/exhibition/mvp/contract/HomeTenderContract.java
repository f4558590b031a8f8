package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class HomeTenderContract {
    public interface Presenter extends IBasePresenter<View> {

        /**
         * Banner-only, with the same location name and type arguments as the Find contracts.
         */
        void getLocationInfo(String areaName, int type);
    }

    public interface View extends IBaseView {
        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity, int type);
    }
}
