/*
 * Shows four tabbed pages of MyDataFragment, one per viewer type, in a ViewPager linked to a
 * SlidingTabLayout. Tab taps move the pager, page changes move the tab, and each page change
 * restyles the titles so only the selected one is large and bold.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.MyDataFragment;

import java.util.ArrayList;

public class CustomerInfoActivity extends SimpleActivity {

    SlidingTabLayout tabLayout;
    ViewPager viewpager;
    /**
     * Titles and fragments are matched by index: the first title goes with BE_VIEWED_TYPE and the
     * last with BE_SHARE_TYPE, so both lists must keep the same length and order.
     */
    private String[] mTitles;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_info;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    private void initTabLayout() {
        mTitles = new String[]{getString(R.string.beichakan), getString(R.string.beizhuanfa),getString(R.string.beidianzan),getString(R.string.wodefenxiang)};

        // Built once and captured by the adapter; getItem hands back these same instances rather
        // than creating new ones.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(MyDataFragment.newInstance(ViewerActivity.BE_VIEWED_TYPE));
        mFragments.add(MyDataFragment.newInstance(ViewerActivity.BE_FORWARDED_TYPE));
        mFragments.add(MyDataFragment.newInstance(ViewerActivity.BE_LIKED_TYPE));
        mFragments.add(MyDataFragment.newInstance(ViewerActivity.BE_SHARE_TYPE));

        //viewpager加载adapter
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });

        tabLayout.setViewPager(viewpager, mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager fires onPageSelected below, which restyles the titles.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with position 2: title 2 becomes 17sp bold and titles 0, 1 and 3 become
                // 15sp normal. Only page changes run this, so the first tab keeps the layout's own
                // style until the page changes.
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
