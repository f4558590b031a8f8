/*
 * Builds the three-tab model screen. Titles come from string resources, and three BaseFragments
 * created with "1" are served by a FragmentPagerAdapter on the given fragment's child
 * FragmentManager. A page listener restyles the titles and loads each page lazily through the
 * fragments' isFirstOpen flag and load(). Since every page is kept off-screen rather than
 * destroyed, each page's data is fetched on its first showing and not again.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ModleContract;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.ContractorFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.DesignerFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.ModleFragment2;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @描述 模型 presenter
 */
public class ModlePresenter extends RxPresenter<ModleContract.View> implements ModleContract.Presenter {
    @Inject
    public ModlePresenter() {
    }

    @Override
    public void initTabLayout(Fragment fragment) {
        // The view must already expose its pager and tab layout; both are held in finals for the
        // listeners below.
        final ViewPager viewPager = mView.getViewPager();
        final SlidingTabLayout tabLayout = mView.getTabLayout();

        String[] titles = {mContext.getResources().getString(R.string.moxing1), mContext.getResources().getString(R.string.shejishi), mContext.getResources().getString(R.string.gongchengshang)};

        // Order must match titles, because page i is shown under titles[i].
        final ArrayList<BaseFragment> mFragments = new ArrayList<>();
        mFragments.add(ModleFragment2.newInstance("1"));
        mFragments.add(DesignerFragment.newInstance("1"));
        mFragments.add(ContractorFragment.newInstance("1"));
        // Uses the passed fragment's child FragmentManager, so the pages live nested inside that
        // fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(fragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Binds the three titles to the pager so tab i and page i stay paired.
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 0 can be loaded from onPageScrolled, without waiting for onPageSelected.
                // For example, a swipe from page 0 toward page 1 reports position 0 with a growing
                // offset, and only the first such call loads because the flag is then cleared.
                if (position == 0) {
                    //当前界面是首页，tab是第一个，并且是第一次打开
                    if (mFragments.get(position).isFirstOpen) {
                        //初始化请求数据，或者只是其他的操作
                        mFragments.get(position).load();
                        //只初始化一次，所以要置为false
                        mFragments.get(position).isFirstOpen = false;
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                // The first visit to any page calls load once and clears isFirstOpen; later visits
                // skip loading.
                if (mFragments.get(position).isFirstOpen) {
                    //初始化请求数据，或者只是其他的操作
                    mFragments.get(position).load();
                    //只初始化一次，所以要置为false
                    mFragments.get(position).isFirstOpen = false;
                }
                // Keeps the tab indicator in step with the pager when the page changes by swiping.
                tabLayout.setCurrentTab(position);
                // Restyles every tab: the selected title becomes 17sp bold and all others 15sp
                // normal.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {

                    if (position == i) {
                        /*改变Tab的字号吗，设置内容*/
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        /*设置加粗*/
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        /*设置非加粗*/
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Styles the first title up front, since no page-change event has run yet to do it.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        /*设置加粗*/
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);



        // With three pages the limit is 2, so no page is destroyed when it goes off-screen. The
        // limit grows with the list if pages are added.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }
}
