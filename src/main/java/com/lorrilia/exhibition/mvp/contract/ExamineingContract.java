package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;

import java.util.List;

/**
 * Five paged list fetches share one list callback. There are also detail and publish-status calls.
 */
public class ExamineingContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * The five list getters below all deliver into updateExhibitionList.
         */
        void getModelList(int currentPage);

        void getMeetingList(int currentPage);

        void getInfoList(int currentPage);

        void getProductList(int currentPage);

        void getExhibitionList(int currentPage);

        /**
         * Takes a policy id instead of a page.
         */
        void getDatailData(String policyId);

        /**
         * The status passed here is the one echoed back through updateEndablePulsh.
         */
        void enablePulish(String policyId, int status);
    }

    public interface View extends IBaseView {
        /**
         * This is shared by all five list fetches. The view cannot tell which one produced the
         * result.
         */
        void updateExhibitionList(List<ExamineingEntity.RecordsBean> records);

        /**
         * Receives only the status value, not the policy id.
         */
        void updateEndablePulsh(int status);

        /**
         * This is a callback into the view, despite its name. It takes a type and a policy id.
         */
        void getExhibition(int type, String policyId);
    }
}
