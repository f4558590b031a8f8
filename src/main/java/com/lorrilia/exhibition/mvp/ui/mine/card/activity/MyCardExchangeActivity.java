/*
 * Card-exchange screen with "pending" and "handled" tabs. Injection runs first, then initView sets
 * the title and builds the two fragments into a list that backs a FragmentPagerAdapter. It links
 * the tab strip to the pager with the matching titles, forwards tab taps to the pager and opens on
 * the first page.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.MyCardExchangeContract;
import com.lorrilia.exhibition.mvp.presenter.MyCardExchangePresenter;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.HandleCardFragment;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.PendingHandleFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

/**
 * 名片交换 (路由 RouterMyCardExchange): 待处理和已处理的交换申请两个标签页
 */
public class MyCardExchangeActivity extends BaseActivity<MyCardExchangePresenter> implements MyCardExchangeContract.View {

    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_card_exchange;
    }

    @Override
    protected void initView() {
        topToolbar.setTitle("名片交换");
        // 标题和页面按下标一一对应
        String[] mTitles = {"待处理", "已处理"};
        // The list order fixes the pages: index 0 is the pending list and index 1 the handled
        // list, matching mTitles.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new PendingHandleFragment());
        mFragments.add(new HandleCardFragment());
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above, so position must lie within the list, which
                // means 0 or 1 here.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // mTitles must be as long as the adapter count, two here, or the tab strip throws.
        tabLayout.setViewPager(viewpager, mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab moves the pager to that page; reselecting the current tab does
                // nothing.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The screen opens on the pending tab, index 0.
        viewpager.setCurrentItem(0);
    }
}
