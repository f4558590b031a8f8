package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class HomeCardContract {
    public interface Presenter extends IBasePresenter<View> {
        void getLocationInfo(String location, int type);//获取轮播
        /**
         * The memberUnicode travels beside a CardInfoBean, the same bean type
         * GoodsDetailContract.exchangeCard takes.
         */
        void  chackCardInfo(String memberUnicode, CardInfoBean cardInfoBean);//校验卡信息
    }

    public interface View extends IBaseView {
        /**
         * type is an extra int carried with the banner list.
         */
        void updateLocationBanner(List<LocationEntity> locationEntity, int type);
    }
}
