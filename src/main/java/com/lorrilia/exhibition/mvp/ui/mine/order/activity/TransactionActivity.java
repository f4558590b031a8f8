/*
 * Shows transaction details as tabs over a ViewPager. When the locale is Chinese there are four
 * tabs backed by TransactionFragment, IncomeFragment, RechargeFragment and CashOutFragment;
 * otherwise only the first two appear. The title array and the fragment list come from the same
 * isZh check, so they stay the same length. Tab taps and page swipes keep each other in step, and
 * the selected title is drawn at 17sp bold while the rest are 15sp regular.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.CashOutFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.IncomeFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.RechargeFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.TransactionFragment;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

/**
 * 交易明细
 */
public class TransactionActivity extends SimpleActivity {

    BlackStyleBackTitleBar topToolbar;

    SlidingTabLayout tabLayout;

    ViewPager viewpager;

    public static void open(Context context) {
        IntentUtil.startActivity(context, TransactionActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_transaction;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }


    public void initTabLayout() {
        // isZh is checked here for the titles and again below for the fragments. Both checks must
        // agree, or the tab count and the page count differ.
        String[] mTitles = MultiLanguageUtil.isZh(mContext) ?
                new String[]{getString(R.string.xiaofei), getString(R.string.shouru),
                        getString(R.string.chongzhi), getString(R.string.tixian)}:
                new String[]{getString(R.string.xiaofei), getString(R.string.shouru)};

        // Declared final so the anonymous adapter can read it.
        final ArrayList<Fragment> mFragments = new ArrayList<>();

        mFragments.add(new TransactionFragment());
        mFragments.add(new IncomeFragment());

        if(MultiLanguageUtil.isZh(mContext)) {
            mFragments.add(new RechargeFragment());
            mFragments.add(new CashOutFragment());
        }


        // getItem returns the fragment already built at that index rather than creating a new one.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int arg0) {
                return mFragments.get(arg0);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });

        // The adapter is set first because setViewPager works from the pager's adapter and pairs
        // each of its pages with a title.
        tabLayout.setViewPager(viewpager, mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tapped tab moves the pager to the same index.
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
                // Keeps the tab indicator in step when the user swipes between pages.
                tabLayout.setCurrentTab(position);

                // With four tabs and position 2, tab 2 becomes 17sp bold and tabs 0, 1 and 3
                // become 15sp regular.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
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

        // A pager starting at page 0 reports no selection for it, so tab 0 gets its selected style
        // here by hand.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);
    }

}
