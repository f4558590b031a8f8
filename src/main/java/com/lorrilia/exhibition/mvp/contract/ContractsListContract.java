/*
 * Offers six presenter calls that each request contract records for a unicode and a page number,
 * while the view declares one callback taking a list of MineContractsEntity record beans.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;

import java.util.List;

public class ContractsListContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Every method takes a unicode and a page.
         */
        void getOnLineExhibitor(String unicode, int currentPage);

        void getMeetingContracts(String unicode,int currentPage);

        void getVisitorContracts(String unicode,int currentPage);
        void getExhibitorBuildContracts(String unicode,int currentPage);

        void getMeetingBuildContracts(String unicode,int currentPage);
        void getMeetingSponsorContracts(String unicode,int currentPage);

    }

    public interface View extends IBaseView {
        /**
         * The signature carries no indication of which of the six presenter calls produced the
         * records.
         */
        void updateContractsList(List<MineContractsEntity.RecordsBean> records);
    }
}
