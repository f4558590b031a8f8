/*
 * Same shape as ExhibitorsContract, with getList taking the unicode then the page, except that the
 * view's updateList also receives an int total alongside the ExhibitsEntity record beans.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;

import java.util.List;

/**
 * Carries one paged exhibits list request filtered by unicode.
 */
public class ExhibitsContract {
    public interface Presenter extends IBasePresenter<View> {
        void getList(String unicode, int currentPage);

    }

    public interface View extends IBaseView {
        void updateList(List<ExhibitsEntity.RecordsBean> records,int total);


    }
}
