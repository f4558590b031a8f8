/*
 * Drives a card search: a paged list filtered by keyword and roleId, a location banner requested
 * by location and project type, and a card check taking an id and a CardInfoBean.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class FindCardContract {
    public interface Presenter extends IBasePresenter<View> {
        void getCardList(int currentPage, String keyword, String roleId);

        /**
         * Note the argument order: the location comes first and the projectType second, the reverse of
         * getCardList.
         */
        void getLocationInfo(String location, int projectType);

        /**
         * Same signature as BusinessCardContract.chackCardInfo, but this view declares no callback
         * for the check's result.
         */
        void chackCardInfo(String id, CardInfoBean cardInfoBean);

    }

    public interface View extends IBaseView {
        /**
         * Receives the whole BusinessCardEntity rather than a list of its records.
         */
        void updateList(BusinessCardEntity businessCardEntity);

        void updateLocationBanner(List<LocationEntity> records);


    }
}
