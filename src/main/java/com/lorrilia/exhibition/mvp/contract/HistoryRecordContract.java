/*
 * Declares the presenter and view for a history screen. The presenter offers three paged requests
 * keyed only by a page number.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;

import java.util.List;

public class HistoryRecordContract {
    public interface Presenter extends IBasePresenter<View> {
        //展会
        void getExhibitionList(int pageNumber);

        //资讯
        void getInfoList(int pageNumber);
        //会议
        void getMeetingList(int pageNumber);
    }

    /**
     * One View callback taking ReleaseEntity records serves all three list requests of this
     * contract.
     */
    public interface View extends IBaseView {
        void updateExhibitionList(List<ReleaseEntity.RecordsBean> recordsBeanList);
    }
}
