/*
 * Pages through order records. getList takes only a page number, and the view receives that page's
 * OrderManagerEntity records with no total count.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.OrderManagerEntity;

import java.util.List;

public class OrderManagerContract {
    public interface View extends IBaseView {
        void updateList(List<OrderManagerEntity.RecordsBean> list);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(int page);
    }
}
