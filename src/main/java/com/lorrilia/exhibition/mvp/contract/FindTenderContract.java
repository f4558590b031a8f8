/*
 * Declares the presenter and view for a tender list screen. The presenter's void calls request a
 * filtered tender page and a banner. The view receives a whole TenderListEntity and the banner
 * entries.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;

import java.util.List;

public class FindTenderContract {
    /**
     * getTenderList takes nine positional arguments: the page, then a keyword, two industry
     * levels, a type and four region levels, all as strings. Swapping two of these strings still
     * compiles.
     */
    public interface Presenter extends IBasePresenter<View> {
        //获取展会列表
        void  getTenderList(int page,String keyWorld,String industryPid,String industryId,String type,String continentId,String countryId,String stateId,String cityId);

        //获取附近展会信息
        void getLocationInfo(String name,int type);
    }

    public interface View extends IBaseView {
        //展会列表
        void  updateTenderList(TenderListEntity  tenderListEntity);

        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity);
    }
}
