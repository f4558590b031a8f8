/*
 * Declares the presenter and view for a paged list of live replays, which can also request one
 * live entry's detail.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LiveBackEntity;

import java.util.List;

public class LiveBackContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Only a page number is passed, and the view receives the records without a total, unlike
         * LiveListContract.View.updateList.
         */
        void getLiveBackList(int page);

        //获取直播详情（跳转直播间）
        void getLiveDetail(int type,String unicode);
    }

    public interface View extends IBaseView {
        void  updateBackList(List<LiveBackEntity.RecordsBean> recordsBeanList);
    }
}
