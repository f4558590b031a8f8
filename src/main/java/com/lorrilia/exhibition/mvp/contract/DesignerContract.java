/*
 * Serves a designer listing: a paged list filtered by title, industry id and category id, plus top
 * entries and location banner entries, both requested by location code and promotion type.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class DesignerContract {
    public interface Presenter extends IBasePresenter<View> {
        void getList(int currentPage, String title, String industryId, String categoryId);

        /**
         * Note the argument order: the locationCode comes first and the promotionType second, the reverse of
         * getList.
         */
        void getTopList(String locationCode, int promotionType);

        /**
         * Takes the same arguments in the same order as getTopList.
         */
        void getLocationInfo(String locationCode, int promotionType);

    }

    public interface View extends IBaseView {
        /**
         * The whole DesinerEntiy is passed here, not a list of its records, unlike the two
         * LocationEntity list callbacks.
         */
        void updateList(DesinerEntiy desinerEntiy);

        void updateTopList(List<LocationEntity> records);

        void updateLocationBanner(List<LocationEntity> records);

    }
}
