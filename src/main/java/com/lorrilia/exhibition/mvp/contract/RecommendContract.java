package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class RecommendContract {
    public interface View extends IBaseView {
        /**
         * 更新会展banner数据
         *
         * @param data
         * @param type
         */
        void updateLocationBanner(List<LocationEntity> data, int type);
    }

    /**
     * getLiveDetail takes the type before the unicode.
     */
    public interface Presenter extends IBasePresenter<View> {
        //推荐-换名片
        void chackCardInfo(String id, CardInfoBean cardInfoBean);


        //直播详情
        void getLiveDetail(int type, String unicode);

        /**
         * 会展列表
         *
         * @param name
         * @param type
         */
        void getLocationInfo(String name, int type);
    }
}
