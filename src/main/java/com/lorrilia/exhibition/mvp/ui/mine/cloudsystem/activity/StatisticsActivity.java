/*
 * Shows statistics in four tabbed StatisticsFragment pages that share the type and id from the
 * launch bundle and differ only in their first argument. Tabs and pager drive each other, page
 * changes restyle the titles, and the pager keeps all four pages alive.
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
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.StatisticsFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

public class StatisticsActivity extends SimpleActivity {


    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;
    private String[] mTitles;
    /**
     * mType and mId stay null when no bundle arrives; initTabLayout reads them when building the
     * fragments, so they must be set before initView runs.
     */
    private String mType;
    private String mId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mType = bundle.getString("type");
            mId = bundle.getString("id");

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    private void initTabLayout() {
        mTitles = new String[]{getString(R.string.zuotian), getString(R.string.jinqiri),getString(R.string.jinsanshiri),getString(R.string.suoyou)};

        final ArrayList<Fragment> mFragments = new ArrayList<>();
        // The first arguments run 1, 2, 3, 0 in tab order, so page index and argument differ: page
        // 3, under the last title, gets 0.
        mFragments.add(StatisticsFragment.newInstance(1,mType,mId));
        mFragments.add(StatisticsFragment.newInstance(2,mType,mId));
        mFragments.add(StatisticsFragment.newInstance(3,mType,mId));
        mFragments.add(StatisticsFragment.newInstance(0,mType,mId));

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

        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order.
        tabLayout.setViewPager(viewpager, mTitles);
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with position 0: title 0 becomes 17sp bold and titles 1 to 3 become 15sp
                // normal; the first page shown keeps the layout's style until a page change runs
                // this.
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
        // With four fragments the limit is 3, so every page besides the current one stays inside
        // the offscreen range.
        viewpager.setOffscreenPageLimit(mFragments.size()-1);//缓存fragment不销毁
    }
}
