/*
 * Covers rejected items of five kinds. The presenter pages each kind's list and fetches a reject
 * reason per kind by id. The view offers a list update, a dialog that takes a reason string, and
 * getExhibition with an int mode and a String id.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;

import java.util.List;

public class RejectedContract {
    public interface View extends IBaseView {

        void updateExhibitionList(List<ExamineingEntity.RecordsBean> list);

        /**
         * The view is handed an int displayMode plus a String displayId.
         */
        void getExhibition(int displayMode, String displayId);

        void showReasonDialog(String reason);

    }

    public interface Presenter extends IBasePresenter<View> {
        //会展
        void getDatailData(String id);

        void getExhibitionList(int page);

        void getInfoList(int page);

        void getMeetingList(int page);

        void getModelList(int page);

        void getProductList(int page);

        /**
         * Each reject*Reason call takes only the item id; the kind is chosen by which method is
         * called, not by a parameter.
         */
        void rejectExhibitonReason(String id);

        //资讯
        void rejectInfoReason(String id);

        //会议
        void rejectMeetingReason(String id);

        void rejectMoxingReason(String id);

        //产品
        void rejectProductReason(String id);
    }
}
