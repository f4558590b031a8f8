package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter fills the view's tabs and pager from the detail data. It also loads the detail and
 * records a track.
 */
public class ExhibitionDetailContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * Costs must be passed as an ArrayList, while descriptions may be any List. The unicode
         * string is passed through as given.
         */
        void initTabLayout(FragmentManager manager, List<YunExhiDetailEntity.DescriptionsBean> descriptions, ArrayList<YunExhiDetailEntity.CostsBean> costs, YunExhiDetailEntity.ShowroomBean showroom, String unicode);
        /**
         * Both loading calls take an exhibition id.
         */
        void getDataDetail(String exhibitionId);
        /**
         * Its results arrive in updateDetail, just like getDataDetail.
         */
        void getExamineDetailExibition(String exhibitionId);
        /**
         * No view callback is declared for the result.
         */
        void trackSave(TrackSaveBody body);
    }

    public interface View extends IBaseView {
        /**
         * Exposed so the presenter can bind the tabs. It must be ready before initTabLayout runs.
         */
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();
        /**
         * Receives the whole entity. Its parts are the ones initTabLayout takes apart.
         */
        void updateDetail(YunExhiDetailEntity entity);
    }
}
