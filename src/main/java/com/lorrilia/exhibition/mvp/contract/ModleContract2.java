package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;

import java.util.List;

public class ModleContract2 {
    /**
     * Model search takes its location and sort filters all as strings. getLocationInfo's int is
     * named province, but the banner callback names its int type.
     */
    public interface Presenter extends IBasePresenter<ModleContract2.View> {


        /**
         * 模型列表
         *
         * @param page
         * @param keyword
         * @param province
         * @param city
         * @param area
         * @param sort
         */
        void getModleList(int page, String keyword, String province, String city, String area, String sort);

        /**
         * 会展banner列表
         *
         * @param keyword
         * @param province
         */
        void getLocationInfo(String keyword, int province);
    }

    /**
     * The whole ModelEntity is delivered, not only its records list as in the personal model list.
     */
    public interface View extends IBaseView {


        /**
         * 更新建模数据
         *
         * @param modelEntity
         */
        void updatePreviewList(ModelEntity modelEntity);

        /**
         * 更新会展banner数据
         *
         * @param data
         * @param type
         */
        void updateLocationBanner(List<LocationEntity> data, int type);
    }
}
