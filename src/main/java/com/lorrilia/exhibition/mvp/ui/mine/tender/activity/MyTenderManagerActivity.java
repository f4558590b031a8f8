/*
 * Tender management screen with two tabs. initView sets the toolbar title and action text, wires
 * the action to a notice dialog and builds the tab titles, then calls initTabLayout. That method
 * fills a ViewPager with two MyTenderListFragment pages and links it to the SlidingTabLayout in
 * both directions. The selected tab title is styled at 17sp bold and the other title at 15sp
 * plain.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.tender.fragment.MyTenderListFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * @Notes 我的招标管理页面
 */
public class MyTenderManagerActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Set in initView before initTabLayout runs, because setViewPager takes these titles; its
     * order matches the fragment order.
     */
    private String[] mTitles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_my_tender_manager;
    }

    @Override
    protected void initView() {

        topToolbar.setTitle(getString(R.string.zhaobiaoguanli));
        topToolbar.setActionText(getString(R.string.fabuzhaobiao));
        mTitles = new String[]{getString(R.string.zhaobiaolieb), getString(R.string.fabujilu)};

        topToolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar titleBar, TextView view) {
                showReleasDialog();
            }
        });

        initTabLayout();


    }

    /**
     * Only shows a message with a confirm button; it starts no other screen and sends no request.
     */
    private void showReleasDialog() {
        ExamineDialog dialog = new ExamineDialog(mContext);
        dialog.setTextTitle(getString(R.string.qufabuzhaobiao));
        dialog.setTextContent(getString(R.string.fabuzhaobiaotishi));
        dialog.setBtnConfirm(getString(R.string.haode));
        dialog.show();
    }


    private void initTabLayout() {
        // Declared final because the anonymous adapter captures it. Its size, two, is the page
        // count that getCount returns.
        final ArrayList<Fragment> mFragments = new ArrayList<>();


        // The first page gets the argument "1" and the second gets "2", matching titles
        // R.string.zhaobiaolieb and R.string.fabujilu.
        mFragments.add(MyTenderListFragment.newInstance("1"));
        mFragments.add(MyTenderListFragment.newInstance("2"));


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
        // Two titles for two pages; setViewPager labels one tab per title.
        tabLayout.setViewPager(viewpager, mTitles);
        // Tapping a tab moves the pager. Tapping the tab that is already selected does nothing.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping the pager moves the tab indicator, the opposite direction of the tab
                // listener above.
                tabLayout.setCurrentTab(i);

                // Restyles every title on each page change: the selected index gets the large bold
                // style and the rest revert.
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    if (i == j) {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(j).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(j).setTypeface(Typeface.DEFAULT);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Page 0 is styled here directly because the listener above only restyles when the page
        // changes.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);

        viewpager.setCurrentItem(0);


    }

}
