/*
 * Pairs a presenter that requests control tower records by page number with a view whose only
 * callback takes a list of ReleaseEntity record beans.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;

import java.util.List;

public class BulidSignupContract {
    public interface Presenter extends IBasePresenter<View> {
        void getControlTower(int currentPage);

    }

    public interface View extends IBaseView {
        void updateList(List<ReleaseEntity.RecordsBean> records);

    }
}
