/*
 * Builds the tab strip of the find screen. initTabLayout picks titles and fragments according to
 * the stored open_goods flag, binds them to the view's ViewPager and SlidingTabLayout, and loads
 * each fragment's data only the first time its page is shown. Titles and fragments must stay in
 * the same order and count, because the adapter serves fragments by position and the tab layout
 * labels those positions from mTitles. The selected tab's title is drawn larger and in bold.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.FindContract;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindLiveFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindNewsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindPosterFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindTenderFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindThreedFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 描述： 发现
 */
public class FindPresenter extends RxPresenter<FindContract.View> implements FindContract.Presenter {

    /**
     * Tab titles, rebuilt on each initTabLayout call; index i labels the fragment at position i of
     * mFragments.
     */
    private String[] mTitles;

    @Inject
    public FindPresenter() {
    }

    @Override
    public void initTabLayout(Fragment fragment) {
        final ViewPager viewPager = mView.getViewPager();
        final SlidingTabLayout tabLayout = mView.getTabLayout();

        // Read from Hawk with true as the default, so the goods tab is shown unless the flag has
        // been stored as false.
        boolean isGoodsOpen = Hawk.get("open_goods", true);

        if (isGoodsOpen) {

            mTitles = new String[]{
                    mContext.getResources().getString(R.string.yunzhanxitong),
                    mContext.getResources().getString(R.string.zhibo),
                    mContext.getResources().getString(R.string.zhanpin),
                    mContext.getResources().getString(R.string.threeD),
                    mContext.getResources().getString(R.string.chanyetoutiao),
                    mContext.getResources().getString(R.string.haibaozhizuo),
                    mContext.getResources().getString(R.string.zhaobiao),
            };
        } else {
            // Without goods this array drops the zhanpin title and holds six entries, matching the
            // six fragments added below.
            mTitles = new String[]{
                    mContext.getResources().getString(R.string.yunzhanxitong),
                    mContext.getResources().getString(R.string.zhibo),
                    mContext.getResources().getString(R.string.threeD),
                    mContext.getResources().getString(R.string.chanyetoutiao),
                    mContext.getResources().getString(R.string.haibaozhizuo),
                    mContext.getResources().getString(R.string.zhaobiao),
            };

        }

        // Built in the same order as mTitles: with goods on there are seven fragments (cloud
        // system, live, goods, 3D, news, poster, tender); with goods off there are six.
        final ArrayList<BaseFragment> mFragments = new ArrayList<>();

        mFragments.add(FindCloudSystemFragment.newInstance("1"));
        mFragments.add(FindLiveFragment.newInstance("1"));
        if (isGoodsOpen) {
            mFragments.add(FindGoodsFragment.newInstance("1"));
        }
        mFragments.add(FindThreedFragment.newInstance("1"));
        mFragments.add(FindNewsFragment.newInstance("1"));
        mFragments.add(FindPosterFragment.newInstance("1"));
        mFragments.add(FindTenderFragment.newInstance("1"));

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
        tabLayout.setViewPager(viewPager, mTitles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageSelected does not fire for the page shown at start, so the first page's
                // fragment is loaded on its first scroll callback; isFirstOpen limits this to one
                // load.
                if (position == 0) {
                    if (mFragments.get(position).isFirstOpen) {
                        mFragments.get(position).load();
                        mFragments.get(position).isFirstOpen = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each page loads its data only on its first selection; later selections reuse
                // what it already loaded.
                if (mFragments.get(position).isFirstOpen) {
                    mFragments.get(position).load();
                    mFragments.get(position).isFirstOpen = false;
                }

                // 选中的Tab加大加粗
                tabLayout.setCurrentTab(position);
                // Example: selecting position 2 sets tab 2 to 17sp bold and every other tab to
                // 15sp regular.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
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
        // Tab 0 is styled as selected up front because onPageSelected does not run for the
        // starting page.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        // A limit of size minus one keeps every other page retained off screen, for example 6 with
        // seven fragments, so no page is torn down while swiping.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }

}
