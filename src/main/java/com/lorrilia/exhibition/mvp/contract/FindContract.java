/*
 * The presenter builds tabs for a given Fragment, while the view exposes its SlidingTabLayout and
 * ViewPager; ExhibitionAndConferenceContract declares the same members.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class FindContract {
    public interface Presenter extends IBasePresenter<View> {
        void initTabLayout(Fragment fragment);

    }

    public interface View extends IBaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();

    }
}
