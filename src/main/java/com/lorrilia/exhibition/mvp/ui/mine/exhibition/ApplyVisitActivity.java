/*
 * Shows the apply-to-join screen: a title chosen from the launch extra's type, and three
 * WaitOpenFragment pages in a ViewPager linked to a SlidingTabLayout. initView reads the type,
 * sets the title and then builds the tabs. A tab tap moves the pager, and a pager swipe moves the
 * tab and restyles every tab title, so the two stay in step from either side. The presenter
 * arrives through initInject.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.ApplyVisitContract;
import com.lorrilia.exhibition.mvp.presenter.ApplyVisitPresenter;
import com.lorrilia.exhibition.router.RouterApplyVisit;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

/**
 * @desc  申请参加
 */
public class ApplyVisitActivity extends BaseActivity<ApplyVisitPresenter> implements ApplyVisitContract.View {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Launch type from RouterApplyVisit. It stays 0 when no extra arrived.
     */
    private int type;

    @Override
    protected void initView() {
        //automatic getting params
        RouterApplyVisit params = this.getExtra(RouterApplyVisit.class);
        // Without params, no type is read and the title keeps what the layout set, but the tabs
        // are still built.
        if (null != params) {
            // Extract parameters
            type = params.getType();
            //  1.参加会议 ，2.申请参展，3.申请参观。
            if (type == 2) {
                // Type 2 picks the exhibition sign-up title, 1 the meeting one and 3 the visit
                // one. Any other value leaves the title unchanged.
                topToolbar.setTitle(getString(R.string.canzhanbaoming));
            }
            if (type == 1) {
                topToolbar.setTitle(getString(R.string.huiyibaoming));
            }
            if (type == 3) {
                topToolbar.setTitle(getString(R.string.canguanbaoming));
            }
        }
        initTabLayout();

    }

    public void initTabLayout(){
        // One title per fragment added below. The tab layout pairs titles and pages by index, so
        // both must keep the same order and length.
        final String[] mTitles = {getString(R.string.daikaimu), getString(R.string.jinxinzhong), getString(R.string.yijieshu)};
        final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

        // Each page gets its own Bundle under a different key (will=1, ing=2, end=3) rather than
        // one shared key, so each fragment finds only its own key in its arguments.
        Bundle willBundle = new Bundle();
        willBundle.putInt("will", 1);
        WaitOpenFragment  willFragment = new WaitOpenFragment();//待开幕
        willFragment.setArguments(willBundle);
        mFragments.add(willFragment);

        Bundle ingBundle = new Bundle();
        ingBundle.putInt("ing", 2);
        WaitOpenFragment ingFragment = new WaitOpenFragment();//进行中
        ingFragment.setArguments(ingBundle);
        mFragments.add(ingFragment);

        WaitOpenFragment endFragment = new WaitOpenFragment();//已结束
        Bundle endBundle = new Bundle();
        endBundle.putInt("end", 3);
        endFragment.setArguments(endBundle);
        mFragments.add(endFragment);

        //适配器
        FragmentPagerAdapter  mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        //绑定
        viewpager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewpager, mTitles);
        // Moves the pager when a tab is tapped, and the page-change listener below then restyles
        // the titles. Reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {//选中
                viewpager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int position) {//划到那个滑到哪个  联动
                tabLayout.setCurrentTab(position);
                // The selected title gets 17sp bold and every other title 15sp regular. For
                // example, swiping to page 2 enlarges tab 2 and shrinks tabs 0 and 1.
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    if (position == j) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                        tabLayout.getTitleView(j).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        tabLayout.getTitleView(j).setTypeface(Typeface.DEFAULT);
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener restyles titles only when a page is selected, so the starting tab 0 gets
        // its selected style here directly.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);

    }

    /**
     * Asks the activity component to inject this instance, which fills the presenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_visit;
    }

}
