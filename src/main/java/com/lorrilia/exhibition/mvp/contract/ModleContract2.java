package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;

import java.util.List;

public class ModleContract2 {
    /**
     * Model search takes its filters all as strings.
     */
    public interface Presenter extends IBasePresenter<ModleContract2.View> {


        /**
         * 模型列表
         *
         * @param page
         * @param keyword
         * @param industryId
         * @param categoryId
         * @param dicKaikou
         * @param area
         */
        void getModleList(int page, String keyword, String industryId, String categoryId, String dicKaikou, String area);

        /**
         * 会展banner列表
         *
         * @param location
         * @param type
         */
        void getLocationInfo(String location, int type);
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
