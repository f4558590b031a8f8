/*
 * Supports a live preview screen. The presenter loads live detail by an int type and a live
 * unicode, pages that live's goods and records tracking. Detail and goods then arrive through
 * separate view callbacks.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

import java.util.List;

public class PreviewDetailContract {
    public interface View extends IBaseView {

        /**
         * Receives one page of goods records together with an int total, so the caller can tell
         * whether more pages remain.
         */
        void updateListDailog(List<LiveGoodsEntity.RecordsBean> recordsBeans, int total);

        void updateDatalive(ExhibitionDetailEntity exhibitionDetailEntity);
    }

    public interface Presenter extends IBasePresenter<View> {
        /**
         * liveUnicode is a String here, as in getGoodsList.
         */
        void getLiveDetail(int type, String liveUnicode);

        void getGoodsList(int page, String liveUnicode);

        void trackSave(TrackSaveBody trackSaveBody);

    }
}
