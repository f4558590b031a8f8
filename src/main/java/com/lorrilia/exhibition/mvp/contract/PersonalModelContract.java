/*
 * Pages through models keyed by a member code. Each page reaches the view as ModelEntity records
 * with an int total, the same shape the poster list uses.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;

import java.util.List;

public class PersonalModelContract {
    public interface View extends IBaseView {

        void updateList(List<ModelEntity.RecordsBean> list, int total);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String memberCode, int page);
    }
}
