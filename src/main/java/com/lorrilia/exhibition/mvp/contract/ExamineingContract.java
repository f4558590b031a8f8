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
         * Takes an id instead of a page.
         */
        void getDatailData(String id);

        /**
         * The position passed here is the one echoed back through updateEndablePulsh.
         */
        void enablePulish(String id, int position);
    }

    public interface View extends IBaseView {
        /**
         * This is shared by all five list fetches. The view cannot tell which one produced the
         * result.
         */
        void updateExhibitionList(List<ExamineingEntity.RecordsBean> records);

        /**
         * Receives only the position value, not the id.
         */
        void updateEndablePulsh(int position);

        /**
         * This is a callback into the view, despite its name. It takes a type and a unicode.
         */
        void getExhibition(int type, String unicode);
    }
}
