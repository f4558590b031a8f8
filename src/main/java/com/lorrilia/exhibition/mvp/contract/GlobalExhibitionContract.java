/*
 * Declares the presenter and view for a global exhibition list screen. The presenter's void calls
 * request a filtered page and a banner. The view receives records with a total, and banner
 * entries.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.GlobalExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class GlobalExhibitionContract {
    /**
     * getList takes ten positional arguments after the page number, including year and month as
     * strings and four region levels, so swapped strings still compile.
     */
    public interface Presenter extends IBasePresenter<View> {
        //获取全球会展列表
        void getList(int page, String keyWorld, String industryPid, String industryId, String year, String month, String continentId, String countryId,String stateId,String cityId);

        //获取附近展会信息
        void getLocationInfo(String areaName, int type);
    }

    public interface View extends IBaseView {
        //全球展会列表
        void updateList(List<GlobalExhibitionEntity.RecordsBean> recordsBeanList,int total);

        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity);
    }
}
