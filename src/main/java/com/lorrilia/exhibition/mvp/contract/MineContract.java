package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.Users;

import java.util.List;

/**
 * Personal page. It loads user info and a location banner list.
 */
public class MineContract {
    public interface Presenter extends IBasePresenter<MineContract.View> {
        void getUserinfo();

        void getLocationInfo(String code, int promotionType);
    }

    public interface View extends IBaseView {
        //获取个人详情
        void getUserinfoSucceed(Users users);

        /**
         * 会展banner列表
         *
         * @param list
         * @param type
         */
        void updateLocationBanner(List<LocationEntity> list, int type);
    }
}
