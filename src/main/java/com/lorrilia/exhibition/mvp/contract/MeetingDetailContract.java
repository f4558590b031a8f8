/*
 * Pairs a meeting-detail screen's view and presenter. The presenter fetches a meeting by id and
 * passes the resulting MeetingDetailEntity to updateDetail. It then builds the tab pager from that
 * entity's descriptions, hall and info, using pager widgets it reads back from the view.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.MeetingDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

import java.util.List;

public class MeetingDetailContract {
    public interface View extends IBaseView {
        void updateDetail(MeetingDetailEntity meetingMsg);

        /**
         * The presenter takes this pager and the tab layout from the view instead of holding its
         * own.
         */
        ViewPager getViewPager();

        SlidingTabLayout getTabLayout();
    }

    public interface Presenter extends IBasePresenter<View> {
        //会展详情
        void getDataDetail(String id);

        //初始化tablayout
        void initTabLayout(FragmentManager fm, List<MeetingDetailEntity.DescriptionsBean> list, MeetingDetailEntity.HallBean hall, MeetingDetailEntity.InfoBean info);

        //审核
        void getExamineDetailMeeting(String id);

        //埋点
        void trackSave(TrackSaveBody body);
    }
}
