/*
 * Sets up a two-tab screen. A forecast fragment and a playback fragment are shown in a ViewPager
 * through a FragmentPagerAdapter, and a SlidingTabLayout is bound to that pager with two titles. A
 * page-change listener keeps the tab strip in step and enlarges and bolds the selected title.
 * initTablayout reads both widgets from mView, so the view must be attached before it is called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.MineLiveContract;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MyLiveForecastFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MyLivePlaybackFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的直播: 直播预告 / 直播回放 两个标签页
 */
public class MineLivePresenter extends RxPresenter<MineLiveContract.View> implements MineLiveContract.Presenter {

    @Inject
    public MineLivePresenter() {
    }

    /**
     * Titles and fragments are paired by index, as in MyLiveActivity.
     */
    @Override
    public void initTablayout(FragmentManager fm) {
        final ViewPager viewPager = mView.getViewPager();
        final SlidingTabLayout tabLayout = mView.getTabLayout();
        // Order and count must match mFragments, because tab i is shown for page i.
        String[] mTitles = {"直播预告", "直播回放"};
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new MyLiveForecastFragment());
        mFragments.add(new MyLivePlaybackFragment());

        // Hands out the same two prebuilt fragment instances; no fragment is created per position.
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        tabLayout.setViewPager(viewPager, mTitles);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                // 选中的标题 17sp 加粗, 其余 15sp
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? 17 : 15);
                    tabLayout.getTitleView(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
            }
        });
        // onPageSelected does not fire for the starting page, so tab 0 is styled here; tab 1 keeps
        // its layout size until the first page change.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
    }
}
