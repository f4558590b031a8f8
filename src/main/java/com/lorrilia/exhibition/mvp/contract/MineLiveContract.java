/*
 * Lets a presenter fill the view's tabbed pager: initTablayout receives a FragmentManager, and the
 * view exposes the ViewPager and SlidingTabLayout it owns.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class MineLiveContract {
    public interface View extends IBaseView {
        ViewPager getViewPager();
        SlidingTabLayout getTabLayout();
    }

    public interface Presenter extends IBasePresenter<MineLiveContract.View> {
        void initTablayout(FragmentManager fm);

    }
}
