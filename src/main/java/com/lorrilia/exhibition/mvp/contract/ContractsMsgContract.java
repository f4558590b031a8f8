package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;

import java.util.List;

/**
 * A single call whose int status argument stands in for the separate methods of
 * ContractsListContract.
 */
public class ContractsMsgContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Argument order is unicode, page, then status.
         */
        void getOnLineExhibitor(String unicode,int currentPage,int status);
    }

    public interface View extends IBaseView {
        /**
         * Receives the records of one page only.
         */
        void updateContractsList(List<MineContractsEntity.RecordsBean> records);
    }
}
