/*
 * Newer "my card" screen with two tabs and no presenter. initView finds the title bar, tab strip
 * and pager by id, fills the pager from a fixed two-fragment array, then links the tab strip with
 * two titles. The page order and the title order must match: index 0 is the card page and index 1
 * is the card holder.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.MyCardNewFragment;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.MyCardholderFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 我的名片 (路由 RouterMyBusinessCard, 无参数): 中英文名片页 (MyCardNewFragment) 和名片夹
 * (MyCardholderFragment, 可搜索) 两个标签页; 交换成功的提示让用户到这里的名片夹查阅
 */
public class MyBusinessCardNewActivity extends SimpleActivity {

    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_business_card_new;
    }

    @Override
    protected void initView() {
        topToolbar = findViewById(R.id.top_toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
        topToolbar.setTitle("我的名片");
        // Both fragments are built once here and held in this array, so getItem returns the same
        // instances every time and position must be 0 or 1.
        final Fragment[] fragments = {MyCardNewFragment.newInstance(), MyCardholderFragment.newInstance(null, "0")};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // The tab strip's setViewPager requires the adapter to be set already. The title array
        // must have as many entries as getCount returns, two here, or it throws.
        tabLayout.setViewPager(viewpager, new String[]{getString(R.string.wodemingpian), getString(R.string.mingpianjia)});
    }
}
