package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.netBody.AddGoodsBody;

import java.util.List;

/**
 * Combines a paged, unicode-filtered goods list with an add action, so one view serves both.
 */
public class AddGoodsMsgContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Pages through results for the given unicode. The records arrive in updateList.
         */
        void getAddGoodList(String unicode, int currentPage);

        /**
         * Its outcome is reported only through addSuccess. No failure callback is declared here.
         */
        void addGoods(AddGoodsBody addGoodsBody);
    }

    public interface View extends IBaseView {
        void updateList(List<ExhibitsEntity.RecordsBean> records);

        /**
         * Takes no arguments, so the view must keep whatever it needs about the added goods.
         */
        void addSuccess();
    }
}
