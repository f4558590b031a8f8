/*
 * Declares the presenter and view for a tabbed detail screen. The presenter builds tabs from a
 * FragmentManager, a list of YunExhiDetailEntity.DescriptionsBean and four unit strings. The view
 * exposes its tab layout and pager through getters.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;

import java.util.List;

public class LearnMoreContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * descriptions comes from YunExhiDetailEntity.DescriptionsBean. The four trailing strings are
         * positional and can be swapped without a compile error.
         */
        void initTabLayout(FragmentManager fragmentManager
                , List<YunExhiDetailEntity.DescriptionsBean> descriptions,String unitZhuban,String unitZhichi,String unitChengban,String unitXieban);
    }

    /**
     * These are the same getters as HomeContract.View, but here the presenter receives a
     * FragmentManager rather than a Fragment.
     */
    public interface View extends IBaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();
    }
}
