/*
 * Defines a tabbed model screen. The presenter gets a support Fragment to build its pages from,
 * and reads the ViewPager and SlidingTabLayout back from the view.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class ModleContract {
    public interface View extends IBaseView {


        ViewPager getViewPager();

        SlidingTabLayout getTabLayout();
    }

    public interface Presenter extends IBasePresenter<ModleContract.View> {
        void initTabLayout(Fragment fragment);

    }
}
