/*
 * Declares the presenter and view for a goods list screen. The presenter requests a banner by
 * location and type, a paged and filtered goods list, and product recommendations, all as void
 * calls. The view exposes three callbacks that take an ExhibitsEntity, a LocationEntity list and a
 * ProductRecommendEntity list.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;

import java.util.List;

public class FindGoodsContract {
    public interface Presenter extends IBasePresenter<View> {
        //获取附近展会信息
        void getLocationInfo(String location,int type);

        /**
         * page is the only numeric argument; keyworld, industryPid and industryId are all passed as
         * strings.
         */
        void getList(int page, String keyworld, String industryPid,String industryId);

        //货源商区商品对外推荐
        void productRecommend();
    }

    /**
     * The banner callback here takes only the list, without the int type that the Home contracts'
     * banner callbacks also carry.
     */
    public interface View extends IBaseView {
        //货源列表
        void  updateList(ExhibitsEntity  exhibitsEntity);
        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity);

        //货源推荐
        void updateProductRecommend(List<ProductRecommendEntity> productRecommendEntityList);
    }
}
