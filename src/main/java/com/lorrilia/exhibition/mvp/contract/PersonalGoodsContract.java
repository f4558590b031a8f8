/*
 * Loads goods page by page, keyed by a unicode string and a page number, and hands the records to
 * updateList.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;

import java.util.List;

public class PersonalGoodsContract {
    public interface View extends IBaseView {
        /**
         * Unlike the sibling personal lists, no total accompanies these records.
         */
        void updateList(List<PersonalGoodsEntity.RecordsBean> list);
    }

    public interface Presenter extends IBasePresenter<View> {
        /**
         * With no total returned, the caller can judge the end of paging only from the size of
         * each page it receives.
         */
        void getList(String unicode, int page);
    }
}
