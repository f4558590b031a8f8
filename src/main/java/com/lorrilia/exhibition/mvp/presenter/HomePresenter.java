/*
 * Builds the home screen's tab strip and pager. It picks the tab titles and the matching fragments
 * according to a stored switch, and binds the fragments to the view's ViewPager through an adapter
 * on the host fragment's child fragment manager. It then links the SlidingTabLayout to that pager.
 * A page-change listener loads each fragment the first time it is shown, and restyles the titles
 * so that the current one is larger and bold. initTabLayout needs the view to already return its
 * pager and tab layout, and it replaces mTitles on every call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.HomeContract;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeHallFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeLiveFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeNewsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomePosterfragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeTenderFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeThreedFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.RecommendFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @title: HomePresenter
 * @package com.lorrilia.exhibition.mvp.presenter
 */

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Holds the tab labels from the last initTabLayout call. Index i labels fragment i, so its
     * length must match the size of the fragment list.
     */
    private String[] mTitles;

    @Inject
    public HomePresenter() {

    }

    @Override
    public void initTabLayout(Fragment fragment) {
        final ViewPager viewPager = mView.getViewPager();
        final SlidingTabLayout mTabLayout = mView.getTabLayout();
        // Hawk returns true when nothing is stored under open_goods, so the goods tab is shown by
        // default.
        boolean openGoods = Hawk.get("open_goods", true);
        final ArrayList<BaseFragment> mFragments = new ArrayList<>();
        // With the switch on there are ten titles and ten fragments. With it off, the goods entry
        // is left out of both lists, giving nine. Titles and fragments must keep the same order
        // and count, because the adapter serves fragments by the same index that the tab strip
        // uses for titles.
        if (openGoods) {
            mTitles = new String[]{
                    mContext.getResources().getString(R.string.tuijian),
                    mContext.getResources().getString(R.string.yunshangzhanlan),
                    mContext.getResources().getString(R.string.xianchangzhibo),
                    mContext.getResources().getString(R.string.haibaozhizuo),
                    mContext.getResources().getString(R.string.zhantingfuwu),
                    mContext.getResources().getString(R.string.chanyetoutiao),
                    mContext.getResources().getString(R.string.qiyezhanpin),
                    mContext.getResources().getString(R.string.yunzhanxitong),
                    mContext.getResources().getString(R.string.threedzhanshi),
                    mContext.getResources().getString(R.string.zhaobiaofuwu)
            };
            mFragments.add(RecommendFragment.newInstance());
            mFragments.add(HomeExhibitionFragment.newInstance());
            mFragments.add(HomeLiveFragment.newInstance());
            mFragments.add(HomePosterfragment.newInstance());
            mFragments.add(HomeHallFragment.newInstance());
            mFragments.add(HomeNewsFragment.newInstance());
            mFragments.add(HomeGoodsFragment.newInstance());
            mFragments.add(HomeCloudSystemFragment.newInstance());
            mFragments.add(HomeThreedFragment.newInstance());
            mFragments.add(HomeTenderFragment.newInstance());
        } else {
            mTitles = new String[]{
                    mContext.getResources().getString(R.string.tuijian),
                    mContext.getResources().getString(R.string.yunshangzhanlan),
                    mContext.getResources().getString(R.string.xianchangzhibo),
                    mContext.getResources().getString(R.string.haibaozhizuo),
                    mContext.getResources().getString(R.string.zhantingfuwu),
                    mContext.getResources().getString(R.string.chanyetoutiao),
                    mContext.getResources().getString(R.string.yunzhanxitong),
                    mContext.getResources().getString(R.string.threedzhanshi),
                    mContext.getResources().getString(R.string.zhaobiaofuwu)
            };
            mFragments.add(RecommendFragment.newInstance());
            mFragments.add(HomeExhibitionFragment.newInstance());
            mFragments.add(HomeLiveFragment.newInstance());
            mFragments.add(HomePosterfragment.newInstance());
            mFragments.add(HomeHallFragment.newInstance());
            mFragments.add(HomeNewsFragment.newInstance());
            mFragments.add(HomeCloudSystemFragment.newInstance());
            mFragments.add(HomeThreedFragment.newInstance());
            mFragments.add(HomeTenderFragment.newInstance());
        }
        // Using the host fragment's child fragment manager makes the pages belong to that fragment
        // rather than to its activity.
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
        // This call comes after setAdapter, so the tab strip is given a pager that already has its
        // pages.
        mTabLayout.setViewPager(viewPager, mTitles);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 0 is shown at start without any page change, so it is loaded from here. The
                // isFirstOpen check keeps later scrolls near the first page from loading it again.
                if (position==0){
                    if (mFragments.get(position).isFirstOpen) {
                        mFragments.get(position).load();
                        mFragments.get(position).isFirstOpen = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each fragment loads its data only the first time its page is selected. Clearing
                // isFirstOpen right after load stops repeat visits from reloading.
                if (mFragments.get(position).isFirstOpen) {
                    mFragments.get(position).load();
                    mFragments.get(position).isFirstOpen = false;
                }

                mTabLayout.setCurrentTab(position);
                // Every title is restyled: the selected one at 17sp bold and each of the others
                // back to 15sp regular. For example, selecting position 2 of ten tabs enlarges
                // title 2 and shrinks titles 0, 1 and 3 to 9.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    if (position == i) {
                        mTabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        mTabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        mTabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        mTabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("","");
            }
        });
        // Tab 0 gets the selected style by hand, because no selection event restyles the starting
        // page. There is always at least one tab here, so index 0 exists.
        mTabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        //缓存数量
        viewPager.setOffscreenPageLimit(mTitles.length);
    }

}
