package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

/**
 * Carries a paged cloud-system list and a location banner.
 */
public class FindCloudSystemContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Argument order is page, keyword, then roleId. The whole entity is passed to the
         * view.
         */
        void getCloudSystemList(int currentPage, String keyword, String roleId);

        /**
         * Note the argument order: the location comes first and the projectType second, the reverse of
         * getCloudSystemList.
         */
        void getLocationInfo(String location, int projectType);

    }

    public interface View extends IBaseView {
        /**
         * Receives the full entity, so any paging totals stay inside it.
         */
        void updateList(CloudSystemEntity cloudSystemEntity);

        void updateLocationBanner(List<LocationEntity> records);


    }
}
