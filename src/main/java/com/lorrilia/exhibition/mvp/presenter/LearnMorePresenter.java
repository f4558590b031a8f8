/*
 * Sets up the four-page learn-more pager. Description entries are turned into a key-to-value map.
 * Two of those values, plus the four organising-unit names, are handed to web-view fragments, and
 * the fourth fragment takes no arguments. The pages and their titles are bound to the view's
 * ViewPager and SlidingTabLayout. Tapping a tab moves the pager, and a page change moves and
 * restyles the tab strip.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.LearnMoreContract;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewIExonerationFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewInfoFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewOrganizationFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.WebViewRangeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LearnMorePresenter extends RxPresenter<LearnMoreContract.View> implements LearnMoreContract.Presenter {

    @Inject
    public LearnMorePresenter(){
    }

    @Override
    public void initTabLayout(final FragmentManager fragmentManager, List<YunExhiDetailEntity.DescriptionsBean> descriptions,
                              String unitZhuban, String unitZhichi, String unitChengban, String unitXieban) {
        // Entries with the same key overwrite earlier ones, so the last value wins. The
        // descriptions list must not be null, because its size is read directly.
        Map<String,String> params = new HashMap<>();
        for (int i=0;i<descriptions.size();i++){
            params.put(descriptions.get(i).getDescKey(),descriptions.get(i).getDescValue());
        }
        final ViewPager viewpager = mView.getViewPager();
        final SlidingTabLayout tabLayout = mView.getTabLayout();
        String[] titles = {
                mContext.getResources().getString(R.string.zhanlanjianjie),
                mContext.getResources().getString(R.string.zhanlanfanwei),
                mContext.getResources().getString(R.string.zuzhijigou),
                mContext.getResources().getString(R.string.mianzeshengming)
        };
        // These four fragments line up index for index with the four titles above, so adding or
        // removing a page means changing both lists.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        // Map.get returns null for a key that no description supplied, and that null is passed
        // straight into the fragment.
        mFragments.add(WebViewInfoFragment.newInstance(params.get("info")));
        mFragments.add(WebViewRangeFragment.newInstance(params.get("fanwei")));
        mFragments.add(WebViewOrganizationFragment.newInstance(unitZhuban,unitZhichi,unitChengban,unitXieban));
        mFragments.add(new WebViewIExonerationFragment());
        // The pages belong to the FragmentManager passed in by the caller, not to one taken from
        // the view.
        viewpager.setAdapter(new FragmentPagerAdapter(fragmentManager) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        tabLayout.setViewPager(viewpager, titles);
        // Tapping a tab only moves the pager, and the title styling then follows from
        // onPageSelected below. Tapping the tab that is already selected does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                // The selected title is drawn at 17sp bold and every other title at 15sp regular.
                // For example, selecting page 3 of four enlarges title 3 and shrinks titles 0 to
                // 2.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }

                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Tab 0 is styled by hand, because showing the first page does not pass through
        // onPageSelected. The final setCurrentItem(0) then makes sure the pager starts on that
        // page.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);
    }
}
