/*
 * Shows statistics in four tabs, each a SubStatiscsFragment built with a code from "1" to "4" in
 * the same order as the tab titles. initView builds the tabs, then turns the toolbar's action view
 * into a help button that opens a dialog with four explanation texts. The tab strip and pager keep
 * each other in step, and page changes restyle the titles.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.SubStatiscsFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.ArrayList;

public class SubStatisticsActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Tab labels, indexed the same way as the fragment list.
     */
    private String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_statistics;
    }

    @Override
    protected void initView() {

        // Tabs are built before the toolbar is set up; neither step depends on the other.
        initTabLayout();

        topToolbar.tvAction.setVisibility(View.VISIBLE);
        // The icon is passed as the right-hand compound drawable, with left, top and bottom left
        // empty.
        topToolbar.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_doubt1), null);
        topToolbar.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. Its message is the four explanation strings
                // joined by newlines, one per line.
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(getString(R.string.tishi));
                dialog.setBtnConfirm(getString(R.string.queding));
                String str = getString(R.string.zhudongfenxiangshushuoming) + "\n" + getString(R.string.beizhuanfashushuoming) + "\n" + getString(R.string.beichakanshushuoming) + "\n" + getString(R.string.beidianzanshushuoming);
                // Wrapped in a SpannableString with no spans, so the text shows plain.
                SpannableString spannableString1 = new SpannableString("" + str);
                dialog.getTextContent().setText(spannableString1);
                dialog.show();
            }
        });

    }

    private void initTabLayout() {
        mTitles = new String[]{getString(R.string.zuotian), getString(R.string.jinqiri),
                getString(R.string.jinsanshiri),getString(R.string.suoyou)};
        final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
        // Codes "1" to "4" line up with the four titles by index.
        SubStatiscsFragment statiscsFragment1 = SubStatiscsFragment.newInstance("1");
        SubStatiscsFragment statiscsFragment2 = SubStatiscsFragment.newInstance("2");
        SubStatiscsFragment statiscsFragment3 = SubStatiscsFragment.newInstance("3");
        SubStatiscsFragment statiscsFragment4 = SubStatiscsFragment.newInstance("4");
        mFragments.add(statiscsFragment1);
        mFragments.add(statiscsFragment2);
        mFragments.add(statiscsFragment3);
        mFragments.add(statiscsFragment4);
        // The adapter serves the prebuilt fragments from the captured list, so its count stays 4.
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
        // Tab taps move the pager, and page changes move the tab strip.
        tabLayout.setViewPager(viewpager, mTitles);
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

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                // With page 0 selected, tab 0 gets 17sp bold and tabs 1 to 3 get 15sp regular.
                // Nothing calls this at start-up, so the first tab keeps the layout's style until
                // the page first changes.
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
    }
}
