/*
 * Declares the presenter and view for a goods management list. The presenter fetches pages by an
 * int type and sends GoodsMsgBody actions. The view receives ReleaseEntity records or a bare
 * refresh signal.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;

import java.util.List;

public class GoodsUnlineContract {
    public interface Presenter extends IBasePresenter<View> {
        void getGoodList(int page, int type);
        void mangerGoods(GoodsMsgBody  body);
    }
    public interface View extends IBaseView {
        void updateExhibitionList(List<ReleaseEntity.RecordsBean> recordsBeanList);
        /**
         * Takes no arguments, so the view learns only that the list changed, not what changed.
         */
        void updatlist();
    }
}
