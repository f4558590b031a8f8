/*
 * Shows a tabbed list screen whose set-up depends on the type carried in the RouterMyRealInfoMsg
 * launch extra. initView reads that type, and for type 2 sets the title and three tab labels, then
 * calls initTabLayout. initTabLayout builds one ContractsMsgFragment per label and feeds them to a
 * ViewPager through a FragmentPagerAdapter. It then links the SlidingTabLayout to the pager in
 * both directions and keeps the selected tab's title larger and bold. The view fields must already
 * be filled by ButterKnife.bind before initView uses them.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.fragment.ContractsMsgFragment;
import com.lorrilia.exhibition.router.RouterMyRealInfoMsg;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

/***
 * 我参展的展商
 */
public class MyRealInfoMsgActivity extends SimpleActivity {


    /**
     * Filled from the layout by MyRealInfoMsgActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate; null before that and after unbind.
     */
    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;

    /**
     * Copied from the launch extra; only the value 2 produces a title, labels and pages, and any
     * other value leaves the pager with no fragments.
     */
    private int type;
    /**
     * Tab labels in the same order as the fragments built in initTabLayout; assigned only for type
     * 2 and null otherwise.
     */
    private String[] mTitles;


    @Override
    protected int getLayout() {
        return R.layout.activity_layout_realinfo_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // With no extra, type keeps its default of 0, so no title is set and initTabLayout adds no
        // fragments.
        RouterMyRealInfoMsg data = getExtra(RouterMyRealInfoMsg.class);
        if (data != null) {
            type = data.getType();
            if (type == 2) {
                topToolbar.setTitle("参展商列表");
                mTitles = new String[]{"待审核", "审核通过", "审核拒绝"};
            }
        }
        initTabLayout();
    }


    /**
     * 初始化设置
     */
    public void initTabLayout() {
        // Declared final so the anonymous adapter can read it; insertion order fixes pages 0, 1
        // and 2 to the labels at the same indexes of mTitles.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        if (type == 2) {

            Bundle willBundle = new Bundle();
            // The three bundles differ only in their key (will, ing, end), each holding 1, so the
            // key name, not the value, is what sets the pages apart.
            willBundle.putInt("will", 1);
            ContractsMsgFragment willFragment = new ContractsMsgFragment();
            willFragment.setArguments(willBundle);
            mFragments.add(willFragment);

            Bundle ingBundle = new Bundle();
            ingBundle.putInt("ing", 1);
            ContractsMsgFragment ingFragment = new ContractsMsgFragment();
            ingFragment.setArguments(ingBundle);
            mFragments.add(ingFragment);

            Bundle endBundle = new Bundle();
            endBundle.putInt("end", 1);
            ContractsMsgFragment endFragment = new ContractsMsgFragment();
            endFragment.setArguments(endBundle);
            mFragments.add(endFragment);

        }

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewpager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewpager, mTitles);
        // Tab taps move the pager, and the page listener below moves the tab, so the two stay on
        // the same index whichever side starts the change.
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

            // Restyles every tab on each page change: selecting page 1 of 3 makes tab 1 17sp bold
            // and tabs 0 and 2 15sp regular.
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                for (int i = 0 ; i < tabLayout.getTabCount(); i ++){
                    if(position == i){
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    }else{
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Gives the starting tab the same selected look that onPageSelected applies, since no page
        // change has been reported yet.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);
    }

}
