package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;

import java.util.List;

/**
 * Carries one paged card list request filtered by a keyWord.
 */
public class CardHolderContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Note the argument order: the page comes first and the keyWord second.
         */
        void getCardList(int currentPage, String keyWord);
    }

    public interface View extends IBaseView {
        /**
         * Receives the records of one page only.
         */
        void updateList(List<CardHolderEntity.RecordsBean> records);
    }
}
