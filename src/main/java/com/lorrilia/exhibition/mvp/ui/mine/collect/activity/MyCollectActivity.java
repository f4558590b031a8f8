/*
 * Shows the user's saved items as eight swipeable pages with a sliding tab strip above them, and
 * each page is a list fragment built with a module id string. initTabLayout builds the title array
 * and the fragment list in the same order and hands the fragments to the ViewPager through a
 * FragmentPagerAdapter. It then links the tabs and the pager both ways, so a tap and a swipe
 * select the same position. The selected tab's title is drawn at size 17 in bold and every other
 * title at 15 in regular type.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.collect.fragment.CollectCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.mine.collect.fragment.CollectPosterFragment;
import com.lorrilia.exhibition.mvp.ui.mine.collect.fragment.ExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.mine.collect.fragment.NewsFragment;
import com.lorrilia.exhibition.mvp.ui.mine.collect.fragment.TenderCollectFragment;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollectActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Starts this screen from any Context through IntentUtil; no extras are needed because the
     * tabs and module ids are fixed in initTabLayout.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, MyCollectActivity.class);
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    public void initTabLayout() {
        // Titles are paired with mFragments by index, so both must keep the same length and order
        // (eight each here); for example, index 1 pairs R.string.zhanlan with ExhibitionFragment
        // "3".
        final String[] mTitles = new String[]{getString(R.string.qiyeyunzhan), getString(R.string.zhanlan), getString(R.string.huiyi), getString(R.string.haibao), getString(R.string.moxing), getString(R.string.chanyetoutiao), getString(R.string.shangpin),getString(R.string.zhaobiao)};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Each fragment gets the module id string that picks which saved items it lists;
        // ExhibitionFragment is reused for "3", "4", "5" and "10", the same ids ExhibitionAdapter
        // branches on.
        mFragments.add(CollectCloudSystemFragment.newInstance("206"));
        mFragments.add(ExhibitionFragment.newInstance("3"));
        mFragments.add(ExhibitionFragment.newInstance("4"));
        mFragments.add(CollectPosterFragment.newInstance("8"));
        mFragments.add(ExhibitionFragment.newInstance("5"));
        mFragments.add(NewsFragment.newInstance("6"));
        mFragments.add(ExhibitionFragment.newInstance("10"));
        mFragments.add(TenderCollectFragment.newInstance());

        // The adapter returns the prebuilt instances by position instead of creating pages on
        // demand, so getCount is simply the list size, 8.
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
        // Runs after setAdapter so the strip can read the pager's pages, and the title count has
        // to match the page count.
        tabLayout.setViewPager(viewpager, mTitles);

        // A tap on a tab moves the pager to that page; tapping the tab that is already selected
        // does nothing.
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

            // Fires for both swipes and tab taps; setCurrentTab keeps the strip's indicator in
            // step when the change came from a swipe.
            @Override
            public void onPageSelected(int position) {
                //页面发生改变时的监听
                tabLayout.setCurrentTab(position);
                // Restyles every title on each change; for example, selecting 2 of 8 makes title 2
                // size 17 bold and titles 0, 1 and 3 to 7 size 15 regular.
                for (int i = 0; i < tabLayout.getTabCount();
                     i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // ViewPager only dispatches onPageSelected when the index actually changes, so selecting 0
        // on a new pager does not call the listener, and the first title is styled by hand here.
        viewpager.setCurrentItem(0);
        tabLayout.getTitleView(0).setTextSize(17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from this activity's content view; each lookup is
        // required, so a missing id fails here.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // The layout must contain top_toolbar, tab_layout and viewpager, the ids the fields are
        // bound to.
        return R.layout.activity_my_collect;
    }
}
