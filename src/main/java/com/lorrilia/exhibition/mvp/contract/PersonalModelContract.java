package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;

import java.util.List;

public class PersonalModelContract {
    public interface View extends IBaseView {

        /**
         * searchType does not come from getList's arguments, which are keyword and page only.
         */
        void updateList(List<ModelEntity.RecordsBean> list, int searchType);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String keyword, int page);
    }
}
