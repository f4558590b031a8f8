package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

/**
 * Same three-request shape as ContractorContract, with a key filter on the main list.
 */
public class DesignerContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Unlike the other requests, the whole DesinerEntiy is passed to the view.
         */
        void getList(int currentPage, String address, String cityName, String key);

        /**
         * Note the argument order: the address comes first and the page second, the reverse of
         * getList.
         */
        void getTopList(String address, int currentPage);

        /**
         * The results arrive in updateLocationBanner.
         */
        void getLocationInfo(String address, int currentPage);

    }

    public interface View extends IBaseView {
        /**
         * Receives the full entity, so any paging totals stay inside it.
         */
        void updateList(DesinerEntiy desinerEntiy);

        /**
         * The top list and the banner share LocationEntity, so the callback alone tells them
         * apart.
         */
        void updateTopList(List<LocationEntity> records);

        void updateLocationBanner(List<LocationEntity> records);

    }
}
