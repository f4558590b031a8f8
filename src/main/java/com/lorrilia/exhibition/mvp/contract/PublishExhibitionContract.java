/*
 * Pages through published exhibitions keyed by a code string. The view receives
 * PushExhibitionEntity records for each page along with an int total.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;

import java.util.List;

public class PublishExhibitionContract {
    public interface View extends IBaseView {

        void updateList(List<PushExhibitionEntity.RecordsBean> list,int total);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String comunicode, int page);
    }
}
