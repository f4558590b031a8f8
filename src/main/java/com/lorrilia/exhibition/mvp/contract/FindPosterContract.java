/*
 * Declares the presenter and view for a poster list screen. The presenter's void calls request a
 * paged, filtered poster list and a banner. The view receives a whole PosterEntity and a banner
 * list.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;

import java.util.List;

public class FindPosterContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * page is numeric; keyword, industry, scenePid and sceneId are all strings.
         */
        void getList(int page, String keyword, String industry, String scenePid,String sceneId);

        /**
         * The banner request takes a name and an int type.
         */
        void getLocationInfo(String name,int type);
    }

    /**
     * This view's banner callback also receives an int type, unlike the other Find contracts'
     * banner callbacks.
     */
    public interface View extends IBaseView {
        void  updateList(PosterEntity  posterEntity);

        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity,int type);
    }
}
