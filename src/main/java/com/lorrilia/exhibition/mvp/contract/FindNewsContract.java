/*
 * Declares the presenter and view for a news list screen. The presenter's void calls request a
 * paged list filtered by keyword, industry and category, and a banner. The view's callbacks
 * receive the matching records and banner entries.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class FindNewsContract {
    public interface Presenter extends IBasePresenter<View> {
        //获取资讯列表
        void getList(int page,String keyworld,String industryId,String categoryId);

        //获取附近展会信息
        void getLocationInfo(String name,int type);
    }

    /**
     * updateList takes the total before the list, the reverse of the (list, total) order in
     * FindLiveContract.View.updateList.
     */
    public interface View extends IBaseView {
        //更新资讯列表
        void updateList(int total, List<FindNewsEntity.RecordsBean> list);

        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity);
    }
}
