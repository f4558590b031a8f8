/*
 * Declares the presenter and view for managing scheduled lives. The presenter lists, deletes,
 * requests a stream for and weather-checks an entry. The view gets callbacks for the list, a
 * deletion and a live start.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LivePreviewEntity;

import java.util.List;

public class LivePreviewContract {
    public interface Presenter extends IBasePresenter<View> {
        void   myreleaselist(int page);
        //删除
        void   deleteLive( String id,int position);

        //获取推流地址
        void    getCreatLiveStream(String  liveId);

        //验证天气是否可以直播
        void weatherEnable(String unicode);
    }

    public interface View extends IBaseView {
        void updatePreviewList(List<LivePreviewEntity.RecordsBean> recordsBeans);

        /**
         * deleteLive takes an int position with the id, and deleteSuccess returns an int position,
         * so the view can be told which row to drop.
         */
        void deleteSuccess(int position);

        //可以开始直播
        void startLive(String unicode);

        /**
         * onFailure carries no message, while ban below carries a String reason.
         */
        void onFailure();

        //不可直播理由
        void ban(String msg);

    }
}
