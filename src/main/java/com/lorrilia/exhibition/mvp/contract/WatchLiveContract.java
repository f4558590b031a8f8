package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;

import java.util.List;

/**
 * Description：直播
 */
public class WatchLiveContract {

    public interface Presenter extends IBasePresenter<View> {
        void getLiveList(String id, int page);
        /**
         * Only the exhibition and meeting lists take a status; getLiveList takes page
         * alone.
         */
        void getExhibitionLiveList(String unicode, int status, int page);
        void getMeetingLiveList(String unicode, int status, int page);
        /**
         * type is an int here, while getLiveList takes its id as a String.
         */
        void getLiveDetail(int type, String unicode);

    }

    public interface View extends IBaseView {
        void updateList(List<ExhibiEntity.RecordsBean> list);

    }
}
