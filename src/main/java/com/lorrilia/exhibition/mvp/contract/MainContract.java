/*
 * Declares the presenter and view for the main screen. The presenter sets up tabs, fetches message
 * senders and locations, checks the app version and posts a device token. The view exposes its tab
 * widgets through getters and receives the results.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ChatListEntity;
import com.lorrilia.exhibition.mvp.entity.CheckVersionEntity;
import com.lorrilia.exhibition.widget.NoAnimationViewPager;

import java.util.List;

public class MainContract {
    public interface Presenter extends IBasePresenter<View> {
        void initTabLayout();//初始化TabLayout
        void getMsgFrom(String userId);//消息发送者列表
        void getAllLocation();//获取地址资源
        //获取版本更新接口
        void   checkVersion();
        //上传推送的Token
        void postDeviceToken(String deviceToken);
    }

    public interface View extends IBaseView {
        /**
         * This exposes a CommonTabLayout and a NoAnimationViewPager, unlike the SlidingTabLayout
         * and ViewPager in HomeContract.View.
         */
        CommonTabLayout getCommonTabLayout();

        NoAnimationViewPager getNoAnimationViewPager();
        void  startOut(CheckVersionEntity checkVersionEntity);

        void getMsgFromSuccess(List<ChatListEntity.RecordsBean> from);
        /**
         * Takes no arguments, so no location data passes to the view through this callback.
         */
        void getAllLocationSuccess();
    }
}
