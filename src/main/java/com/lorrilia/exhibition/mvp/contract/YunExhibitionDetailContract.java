/*
 * Declares the presenter and view for an exhibition detail screen. The presenter loads detail data
 * by unicode, submits an application, fetches product recommendations and saves a TrackSaveBody.
 * The view accepts the detail entity, a success signal, a YunDetailBean list and the
 * recommendations.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.entity.YunDetailBean;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

import java.util.List;

/**
 * Description：云展厅详情
 */
public class YunExhibitionDetailContract {

    public interface Presenter extends IBasePresenter<View> {
        /**
         * Unlike the other loaders here, this one takes no unicode argument.
         */
        void getDetailList();

        void getDatailData(String unicode);

        void getExamineDetailExibition(String unicode);

        void appay(String unicode);

        void productRecommend(String exhibitionunicode);

        void trackSave(TrackSaveBody body);
    }

    public interface View extends IBaseView {
        void updateDetail(YunExhiDetailEntity entity);

        void appSuccess();

        void updateNum(List<YunDetailBean> list);

        void updateProductRecommend(List<ProductRecommendEntity> list);

    }
}
