/*
 * Declares the presenter and view for a goods detail screen. The presenter loads the detail of
 * published goods or of goods awaiting audit, records a track entry, requests recommendations for
 * one product and exchanges a card. The view declares one detail callback and one recommendation
 * callback.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

import java.util.List;

public class GoodsDetailContract {
    public interface Presenter extends IBasePresenter<View> {
        void getGoodsDetail(String goodsId);
        /**
         * The audit variant has no View callback of its own, only the single updateDatail declared
         * below.
         */
        void getAuditGoodsDetail(String goodsId);//获取待审核详情
        /**
         * trackSave and exchangeCard have no dedicated View callback declared in this contract.
         */
        void trackSave(TrackSaveBody trackSaveBody);//足迹接口
        //货源商区商品对外推荐
        void productRecommend(String productId);

        //货源商区免费开卡
        void exchangeCard(String memberUnicode,CardInfoBean cardInfoBean);
    }

    public interface View extends IBaseView {
        //货源详情
        void updateDatail(GoodsDetailEntity goodsDetailEntity);

        //货源推荐
        void updateProductRecommend(List<ProductRecommendEntity> productRecommendEntityList);
    }
}
