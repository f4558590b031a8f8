package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class HomeExhibitionContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Same shape as the other Home banner contracts; the view's callback adds an int type
         * to the list.
         */
        void getLocationInfo(String location, int type);
    }

    public interface View extends IBaseView {
        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity, int type);
    }
}
