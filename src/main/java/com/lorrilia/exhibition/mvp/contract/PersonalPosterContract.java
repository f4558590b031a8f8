/*
 * Pages through posters for a designer id, handing each page's PosterEntity records and an int
 * total to updateList.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;

import java.util.List;

public class PersonalPosterContract {
    public interface View extends IBaseView {

        void updateList(List<PosterEntity.RecordsBean> list, int total);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String designerId, int page);
    }
}
