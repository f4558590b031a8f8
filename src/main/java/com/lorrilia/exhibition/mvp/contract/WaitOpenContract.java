/*
 * Declares a presenter with nine paged list requests, paired with a view that has a single
 * callback for ReleaseEntity.RecordsBean lists.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;

import java.util.List;

/**
 * Description：待开始
 */
public class WaitOpenContract {

    public interface Presenter extends IBasePresenter<View> {
        /**
         * The nine methods cross the prefixes Exhibitor, Meeting and Visitor with the suffixes
         * ing, wait and end, and each takes only a page number.
         */
        void getExhibitoringList( int page);
        void getExhibitorwaitList( int page);
        void getExhibitorendList( int page);

        void getMeetingingList( int page);
        void getMeetingwaitList( int page);
        void getMeetingendList( int page);

        void getVisitoringList( int page);
        void getVisitorwaitList( int page);
        void getVisitorendList( int page);
    }

    public interface View extends IBaseView {
        /**
         * The view declares no separate callback for the wait or end lists, only updateIngList.
         */
        void updateIngList(List<ReleaseEntity.RecordsBean> list);

    }
}
