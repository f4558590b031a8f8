/*
 * Shows a conference detail page as seven swipeable tabs. A SlidingTabLayout is tied to a
 * ViewPager whose pages are fixed fragments. Tab taps move the pager, and page changes restyle the
 * tab titles so the selected one is larger and bold. initView must look up both views before
 * initTabLayout runs, and the first tab is styled by hand after the pager is set up.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitionDataFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitionHallFragment;
import com.lorrilia.exhibition.utils.IntentUtil;

import java.util.ArrayList;

public class ConferenceDetailActivity extends SimpleActivity {

    View iv;
    ImageView ivShare;
    ImageView ivHome;
    ImageView ivBack;
    RelativeLayout rlBanner;
    CoordinatorLayout coordinatorLayout;
    LinearLayout llPeriod;
    LinearLayout lTop;
    TextView tvDay;
    ImageView ivTime;
    TextView tvTime;
    TextView tvNumber;
    RelativeLayout rlTitle;
    ImageView ivAddress;
    TextView tvAddress2;
    TextView tvAddress;
    RecyclerView recyclerView;
    LinearLayout llTab;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;
    LinearLayout llBottom;
    TextView tvTitle;
    FrameLayout flRecyclerView;

    /**
     * Starts the screen through IntentUtil with no extras.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context,ConferenceDetailActivity.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        // Both views must be found before initTabLayout, which dereferences them immediately.
        tabLayout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
        initTabLayout();
    }
    public void initTabLayout() {
        // Titles and fragments pair by index, so both lists must keep the same length and order.
        // Index 4 ("资料") is an ExhibitionDataFragment; the other six are ExhibitionHallFragment
        // instances.
        String[] mTitles = {"简介", "对象", "费用", "会场信息", "资料", "注意事项", "免责声明"};

        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new ExhibitionHallFragment());
        mFragments.add(new ExhibitionHallFragment());
        mFragments.add(new ExhibitionHallFragment());
        mFragments.add(new ExhibitionHallFragment());
        mFragments.add(new ExhibitionDataFragment());
        mFragments.add(new ExhibitionHallFragment());
        mFragments.add(new ExhibitionHallFragment());
        // FragmentPagerAdapter asks getItem only when no fragment exists yet for a position, so
        // each prebuilt instance is handed over once.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        tabLayout.setViewPager(viewpager, mTitles);//配置ViewPager时需要注意，必须在ViewPager的数据源设置之后使用SlidingTabLayout。否则SlidingTabLayout将不会显示任何内容。
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Moving the pager fires onPageSelected, which updates the title styles; the tab
                // listener itself does no styling.
                viewpager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
                // Restyles every title on each change. For example, selecting page 2 makes title 2
                // 17sp bold and titles 0, 1 and 3 to 6 15sp normal.
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    if (i == j) {
                        tabLayout.getTitleView(i).setTextSize(17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(j).setTextSize(15);
                        tabLayout.getTitleView(j).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //初始化第一项样式，需在viewpager设置数据之后来写
        tabLayout.getTitleView(0).setTextSize(17);
        // The first title is styled by hand because the page-change listener only runs when the
        // page changes, and page 0 is current from the start.
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);

    }

    @Override
    protected int getLayout() {
        // The layout must contain the tab_layout and viewpager ids that initView looks up.
        return R.layout.activity_conference_detail;
    }
}
