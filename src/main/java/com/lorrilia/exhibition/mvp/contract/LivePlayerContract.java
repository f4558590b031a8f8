/*
 * Declares the presenter and view for a live player, which fetches one live entry's detail by an
 * int type and a unicode string.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;

public class LivePlayerContract {
    public interface Presenter extends IBasePresenter<View> {
        //获取直播详情（跳转直播间）
        void getLiveDetail(int type,String unicode);
    }

    public interface View extends IBaseView {
        /**
         * This has the same ExhibitionDetailEntity callback as
         * FindCreateLiveAndPreviewContract.View.updateDetail.
         */
        void updateDetail(ExhibitionDetailEntity  exhibitionDetailEntity);
    }
}
