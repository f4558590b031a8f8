/*
 * Declares the presenter and view for a tabbed home screen. The presenter sets up tabs for a given
 * Fragment. The view hands over its own SlidingTabLayout and ViewPager through getters instead of
 * receiving data.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class HomeContract {
    public interface Presenter extends IBasePresenter<View> {
        void initTabLayout(Fragment fragment);
    }

    public interface View extends IBaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();
    }
}
