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
         * mTabs comes from YunExhiDetailEntity.DescriptionsBean. The four trailing strings are
         * positional and can be swapped without a compile error.
         */
        void initTabLayout(FragmentManager fragmentManager
                , List<YunExhiDetailEntity.DescriptionsBean> mTabs,String province,String city,String company,String industry);
    }

    public interface View extends IBaseView {
        SlidingTabLayout getTabLayout();

        ViewPager getViewPager();
    }
}
