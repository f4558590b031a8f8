package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;

import java.util.List;

public class PublishMeetingContract {
    public interface View extends IBaseView {

        /**
         * Same shape as the exhibition publish list. searchType is not taken from getList.
         */
        void updateList(List<MeetinEntity.RecordsBean> list,int searchType);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getList(String keyword, int page);
    }
}
