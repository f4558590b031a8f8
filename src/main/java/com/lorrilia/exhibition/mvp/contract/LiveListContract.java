/*
 * Declares the presenter and view for a paged live list keyed by an int type and a unicode string.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;

import java.util.List;

public class LiveListContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * The type is an int here, whereas FindLiveContract.Presenter.getList takes its type as a
         * String.
         */
        void getList(int type,String unicode,int page);


        //获取直播详情（跳转直播间）
        void getLiveDetail(int type,String unicode);

    }

    public interface View extends IBaseView {
        void updateList(List<ExhibiEntity.RecordsBean> recordsBeanList,int total);
    }
}
