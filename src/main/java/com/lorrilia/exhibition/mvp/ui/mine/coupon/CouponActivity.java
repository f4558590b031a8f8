/*
 * Shows the user's coupons as three swipeable pages under a sliding tab strip. initView hands off
 * to initTabLayout, which builds one CouponNotUseFragment per tab and feeds them to the ViewPager
 * through a FragmentPagerAdapter. It then links the tab strip and the pager both ways: tapping a
 * tab moves the pager, and settling on a page moves the tab and restyles the titles. The selected
 * title is drawn at 17 sp bold and the rest at 15 sp regular.
 */
package com.lorrilia.exhibition.mvp.ui.mine.coupon;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

/**我的优惠券
 */
public class CouponActivity extends SimpleActivity{
    /**
     * These three views are filled in by CouponActivity_ViewBinding from the ids top_toolbar,
     * tab_layout and viewpager.
     */
    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;

    /**
     * 打开我的优惠券页面
     * @param context
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, CouponActivity.class);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    /**
     * The titles array and the fragment list must keep the same length and order, because index i
     * in each describes the same tab.
     */
    public void initTabLayout() {
        String[] mTitles = {"未使用", "已使用", "已失效"};
        ArrayList<Fragment> mFragments = new ArrayList<>();

        mFragments.add(new CouponNotUseFragment());
        mFragments.add(new CouponNotUseFragment());
        mFragments.add(new CouponNotUseFragment());
        // getItem hands back the prebuilt fragment at the same index, so the page count is always
        // mFragments.size(), which is 3 here.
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
        // This is called only after the adapter is set, and the three titles pair with the three
        // pages by index.
        tabLayout.setViewPager(viewpager, mTitles);
        // Tapping a tab jumps the pager to that page, while reselecting the current tab does
        // nothing.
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

            // When a page settles, the tab strip moves to match and every title is restyled. For
            // example, landing on page 2 makes title 2 17 sp bold and titles 0 and 1 15 sp
            // regular. The first argument 2 to setTextSize is TypedValue.COMPLEX_UNIT_SP.
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    //position是 当前的index 即 i==position来设置粗体。
                    if(position==i){
                        tabLayout.getTitleView(position).setTextSize(2,17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    }else{
                        tabLayout.getTitleView(i).setTextSize(2,15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The first title is styled as selected by hand, because the pager starts on page 0 and
        // the page listener only reacts when the selected page changes.
        tabLayout.getTitleView(0).setTextSize(2,17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);
    }
}
