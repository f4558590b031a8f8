package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;

import java.util.List;

/**
 * Pairs a paged, exhibitionCode-filtered card list with a card check.
 */
public class BusinessCardContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * The page result reaches the view together with a total count.
         */
        void getList(String exhibitionCode, int currentPage);
        /**
         * The checked id comes back in checkCardSuccess, which lets the view match the reply to
         * its card.
         */
        void chackCardInfo(String id, CardInfoBean cardInfoBean);
    }

    public interface View extends IBaseView {
        /**
         * The total comes with each page, so the view can decide whether more pages remain.
         */
        void updateList(List<BusinessCardEntity.RecordsBean> records, int total);
        /**
         * Only the memberUnicode is passed back, not the card info.
         */
        void checkCardSuccess(String memberUnicode);
    }
}
