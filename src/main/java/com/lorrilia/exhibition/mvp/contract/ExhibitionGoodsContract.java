/*
 * Lists goods for an exhibition page by page and deletes goods described by a DeleteGoodsBody,
 * with one view callback for the list and one for removal.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.netBody.DeleteGoodsBody;

import java.util.List;

public class ExhibitionGoodsContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Filters by exhibition id and page. The records arrive in the view's updateList.
         */
        void updateList(String exhibitionId, int currentPage);

        void deleteGoods(DeleteGoodsBody deleteGoodsBody);
    }

    public interface View extends IBaseView {
        void updateList(List<ExhibitsEntity.RecordsBean> records);

        /**
         * Takes no position or id, so which item to drop is not passed in here.
         */
        void removeListItem();
    }
}
