package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PurchaseEntity;

import java.util.List;

/**
 * Purchase list chosen by status and paged. The view receives only that page's records.
 */
public class MyPurchaseContract {
    public interface View extends IBaseView {
        void updateList(List<PurchaseEntity.RecordsBean> list);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String status, int page);
    }
}
