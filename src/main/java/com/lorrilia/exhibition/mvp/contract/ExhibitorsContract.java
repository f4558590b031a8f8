/*
 * The presenter's getList takes the unicode first and the page second, and the view's updateList
 * receives ExhibitorEntity record beans with no total count, unlike ExhibitsContract.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitorEntity;

import java.util.List;

/**
 * Carries one paged exhibitor list request filtered by unicode.
 */
public class ExhibitorsContract {
    public interface Presenter extends IBasePresenter<View> {
        void getList(String unicode, int currentPage);

    }

    public interface View extends IBaseView {
        void updateList(List<ExhibitorEntity.RecordsBean> records);


    }
}
