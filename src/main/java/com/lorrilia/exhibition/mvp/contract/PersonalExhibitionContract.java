package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;

import java.util.List;

public class PersonalExhibitionContract {
    public interface View extends IBaseView {

        /**
         * searchType is not a parameter of getList, so the value given to the view is set
         * elsewhere.
         */
        void updateList(List<PesonalJoinExhibitionEntity.RecordsBean> list,int searchType);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String keyword, int page);
    }
}
