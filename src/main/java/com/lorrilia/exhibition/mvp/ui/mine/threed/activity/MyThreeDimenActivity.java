/*
 * Screen with a title bar, a sliding tab strip and a ViewPager holding two ThreeDimenFragment
 * pages under fixed titles. The tab strip and the pager are kept in step both ways. Tab taps move
 * the pager; page changes move the tab and restyle every title so the current one is 17sp bold and
 * the rest 15sp normal. The presenter is injected through the activity component, and views are
 * bound with ButterKnife in onCreate.
 */
package com.lorrilia.exhibition.mvp.ui.mine.threed.activity;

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
import com.lorrilia.exhibition.mvp.contract.MyThreeDimenContract;
import com.lorrilia.exhibition.mvp.presenter.MyThreeDimenPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.threed.fragment.ThreeDimenFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

public class MyThreeDimenActivity extends BaseActivity<MyThreeDimenPresenter> implements
        MyThreeDimenContract.View {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_three_dimen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    public void initTabLayout() {
        String[] titles = {"展示中","已下架"};
        // Declared final so the anonymous adapter can read it. List order is the page index and
        // must line up with titles by position.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new ThreeDimenFragment());
        mFragments.add(new ThreeDimenFragment());
        // getItem returns the instances held in mFragments rather than building new ones per call.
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

        // Titles are matched to pages by index: titles[0] labels page 0, titles[1] labels page 1.
        tabLayout.setViewPager(viewpager, titles);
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
                // Restyles every tab so only the selected one stays enlarged. For example,
                // selecting page 1 sets tab 1 to 17sp bold and tab 0 back to 15sp normal.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);//加粗
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);//不加粗
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A pager already on page 0 does not call onPageSelected when setCurrentItem(0) runs
        // below, so tab 0's selected style is applied here directly.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);//加粗
        viewpager.setCurrentItem(0);
    }
}
