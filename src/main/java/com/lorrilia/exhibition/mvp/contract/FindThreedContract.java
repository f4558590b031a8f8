/*
 * Declares the presenter and view for a 3D file list screen. The presenter's void calls request a
 * paged, filtered list and a banner. The view's callbacks receive the results.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;

import java.util.List;

public class FindThreedContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * The order is page, name, industry, categoryId; swapping two string arguments still
         * compiles.
         */
        void getThreedList(int page, String name, String industry,String categoryId);
        //获取附近展会信息
        void getLocationInfo(String name, int type);
    }

    public interface View extends IBaseView {
        /**
         * The view receives the whole ThirddfileEntity, not a record list with a separate total as
         * in FindLiveContract.View.updateList.
         */
        void update3dList(ThirddfileEntity  thirddfileEntity);

        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity);
    }
}
