/*
 * Pages through meetings published under a member code. The view receives MeetinEntity records
 * together with an int total.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;

import java.util.List;

public class PublishMeetingContract {
    public interface View extends IBaseView {

        /**
         * Same shape as the exhibition publish list.
         */
        void updateList(List<MeetinEntity.RecordsBean> list,int total);
    }

    public interface Presenter extends IBasePresenter<View> {
        /**
         * Keyed by memberCode, whereas the exhibition publish contract passes comunicode for the
         * same role.
         */
        void getList(String memberCode, int page);
    }
}
