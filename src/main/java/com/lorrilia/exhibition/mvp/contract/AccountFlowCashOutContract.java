/*
 * Pairs a presenter that requests cash-out account flow records by page number with a view whose
 * only callback receives a list of those record beans.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.AccountFlowCashOutEntity;

import java.util.List;

public class AccountFlowCashOutContract {
    public interface Presenter extends IBasePresenter<View> {
        void getList(int currentPage);
    }

    public interface View extends IBaseView {
        void updateList(List<AccountFlowCashOutEntity.RecordsBean> recordsBeans);
    }
}
