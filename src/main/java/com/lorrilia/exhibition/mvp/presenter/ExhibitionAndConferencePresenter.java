/*
 * Builds a three-page tabbed pager inside a host fragment and loads each page's content only when
 * it is first shown. initTabLayout pairs three resource titles by index with three fragments, each
 * created with the argument "1". It serves them through a FragmentPagerAdapter on the host's child
 * fragment manager and binds the pager to the view's SlidingTabLayout. A page-change listener
 * triggers each BaseFragment's load once by clearing its isFirstOpen flag, and restyles the tab
 * titles so the selected one is bold at 17sp and the others are plain at 15sp. mView and mContext,
 * inherited from RxPresenter, are dereferenced here, so both must be set before the call.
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
import com.lorrilia.exhibition.mvp.contract.ExhibitionAndConferenceContract;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.GlobalExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.MeetingFragment;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.YunExhibitionFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description: 展会大厅+会议展览
 */
public class ExhibitionAndConferencePresenter extends RxPresenter<ExhibitionAndConferenceContract.View> implements ExhibitionAndConferenceContract.Presenter{

    @Inject
    public ExhibitionAndConferencePresenter() {
    }

    @Override
    public void initTabLayout(Fragment fragment) {
        final ViewPager viewPager = mView.getViewPager();
        final SlidingTabLayout tabLayout = mView.getTabLayout();
        final String[] mTitles = {
                mContext.getResources().getString(R.string.yunshangzhanlan),
                mContext.getResources().getString(R.string.quanqiuzhanlan),
                mContext.getResources().getString(R.string.quanqiuhuiyi)
        };
        // The adapter and the listener both capture this list, and its order must match mTitles so
        // that title i labels fragment i.
        final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

        mFragments.add(YunExhibitionFragment.newInstance("1"));
        mFragments.add(GlobalExhibitionFragment.newInstance("1"));
        mFragments.add(MeetingFragment.newInstance("1"));
        // The child fragment manager nests the pages under the given fragment rather than under
        // its activity.
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(fragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        };
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setViewPager(viewPager, mTitles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 0 is handled here because it can become visible without any selection
                // change; the isFirstOpen check makes the repeated scroll callbacks call load at
                // most once.
                if (position == 0 && ((BaseFragment) mFragments.get(position)).isFirstOpen) {
                    ((BaseFragment) mFragments.get(position)).load();
                    ((BaseFragment) mFragments.get(position)).isFirstOpen = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The same once-only guard applies to any selected page, so swiping to position 2
                // loads the third fragment, and returning to it later does not reload it.
                if (((BaseFragment) mFragments.get(position)).isFirstOpen) {
                    ((BaseFragment) mFragments.get(position)).load();
                    ((BaseFragment) mFragments.get(position)).isFirstOpen = false;
                }
                tabLayout.setCurrentTab(position);
                // Every title is reset on each selection, so exactly one tab, the one at position,
                // ends up bold at 17sp.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position==i){
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The first tab is styled here because onPageSelected only runs after the user changes
        // page.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);

        // With three fragments the limit is 2, so all pages are kept alive once created instead of
        // being torn down when the user moves away.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }


}
