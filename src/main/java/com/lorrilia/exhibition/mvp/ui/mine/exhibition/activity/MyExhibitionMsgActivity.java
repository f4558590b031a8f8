/*
 * Builds a three-tab management screen whose toolbar title, action text, tab labels and tab pages
 * are chosen by the type code in the RouterMyExhibitionMsg extra. initView sets the texts for
 * types 1, 2, 4, 5 and 6 and makes the toolbar action show a notice dialog. initTabLayout then
 * picks the fragments, puts them in a pager adapter and keeps the tab strip and the pager on the
 * same page. Types 5 and 6 use one fragment class twice with different "currentpage" arguments,
 * and every other type gets three fixed fragment classes; in all cases the middle tab is a
 * ReleaseRecordFragment.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.fragment.GoodsUnlineFragment;
import com.lorrilia.exhibition.mvp.ui.maneger.fragment.ModelMsgFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.HistoryRecordFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.MyYunExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.ReleaseRecordFragment;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.ArrayList;

public class MyExhibitionMsgActivity extends SimpleActivity {
    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;

    /**
     * Tab labels, matched by position to the fragments built in initTabLayout; only the switch in
     * initView sets them.
     */
    private String[] mTitles;
    /**
     * Type code from the extra, 0 when no extra is given. showReleasDialog and initTabLayout read
     * it again, so it must be set before initTabLayout runs.
     */
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_exhibition_msg;
    }

    @Override
    protected void initView() {
        RouterMyExhibitionMsg routerMyExhibitionMsg = getExtra(RouterMyExhibitionMsg.class);
        if (routerMyExhibitionMsg != null) {
            type = routerMyExhibitionMsg.getType();
            // A type without a case, such as 3 or 0 from a missing extra, leaves the title, action
            // text and mTitles as they were.
            switch (type) {
                case 1:
                    topToolbar.setTitle(getString(R.string.huiyiguanli));
                    topToolbar.setActionText(getString(R.string.fabuhuiyi));
                    mTitles = new String[]{
                            getString(R.string.xianshanghuiyi),
                            getString(R.string.fabujilu),
                            getString(R.string.lishihuiyi)
                    };
                    break;
                case 2:
                    topToolbar.setTitle(getString(R.string.zhanlanguanli));
                    topToolbar.setActionText(getString(R.string.fabuzhanlan));
                    mTitles = new String[]{
                            getString(R.string.zhanlan),
                            getString(R.string.fabujilu),
                            getString(R.string.lishizhanlan)
                    };
                    break;
                case 4:
                    topToolbar.setActionText(getString(R.string.fabuzixun));
                    topToolbar.setTitle(getString(R.string.zixunguanli));
                    mTitles = new String[]{
                            getString(R.string.xianshangzixun),
                            getString(R.string.fabujilu),
                            getString(R.string.lishizixun),
                    };
                    break;
                case 5:
                    topToolbar.setActionText(getString(R.string.fabushangpin));
                    topToolbar.setTitle(getString(R.string.shangpinguanli));
                    mTitles = new String[]{
                            getString(R.string.chushouzhong),
                            getString(R.string.fabujilu),
                            getString(R.string.yixiajia)
                    };
                    break;
                case 6:
                    topToolbar.setTitle(getString(R.string.mongxingguanli));
                    topToolbar.setActionText(getString(R.string.fabumoxing));
                    mTitles = new String[]{
                            getString(R.string.xianshangmoxing),
                            getString(R.string.fabujilu),
                            getString(R.string.lishimoxing),
                    };
                    break;
            }
        }
        // The action text opens only the notice dialog built in showReleasDialog.
        topToolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar blackStyleBackTitleBar, TextView v) {
                showReleasDialog();
            }
        });

        initTabLayout();
    }

    /**
     * Only type 5 gets its own message; every other type, including 0, shares the second text.
     */
    private void showReleasDialog() {
        ExamineDialog examineDialog = new ExamineDialog(mContext);
        if (type == 5) {
            examineDialog.setTextContent(getString(R.string.fabushangpinquguanwang));
        } else {
            examineDialog.setTextContent(getString(R.string.fabuzhanlan_huiyi_zixunquguanwang));
        }
        examineDialog.setBtnConfirm(getString(R.string.haode));
        examineDialog.setTextTitle(getString(R.string.fabutishi));
        examineDialog.show();
    }

    public void initTabLayout() {
        // Local list captured by the adapter below. Its order fixes which fragment each tab shows,
        // so it must line up with mTitles.
        ArrayList<android.support.v4.app.Fragment> mFragments = new ArrayList<>();
        // For type 5 the first and third tabs are both GoodsUnlineFragment and differ only in the
        // "currentpage" argument (1 and 3). Type 6 below does the same with ModelMsgFragment,
        // using 1 and 2.
        if (type == 5) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentpage", 1);
            GoodsUnlineFragment fragment = new GoodsUnlineFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mFragments.add(new ReleaseRecordFragment());
            Bundle bundle2 = new Bundle();
            bundle2.putInt("currentpage", 3);
            GoodsUnlineFragment fragment2 = new GoodsUnlineFragment();
            fragment2.setArguments(bundle2);
            mFragments.add(fragment2);
        } else if (type == 6) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentpage", 1);
            ModelMsgFragment fragment = new ModelMsgFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mFragments.add(new ReleaseRecordFragment());
            Bundle bundle2 = new Bundle();
            bundle2.putInt("currentpage", 2);
            ModelMsgFragment fragment2 = new ModelMsgFragment();
            fragment2.setArguments(bundle2);
            mFragments.add(fragment2);
        } else {
            mFragments.add(new MyYunExhibitionFragment());
            mFragments.add(new ReleaseRecordFragment());
            mFragments.add(new HistoryRecordFragment());
        }

        // The adapter returns the prebuilt instances rather than creating new ones, and getCount
        // gives 3 in every branch.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        tabLayout.setViewPager(viewpager, mTitles);
        // Tab taps move the pager, and the page listener below moves the tab back, which keeps
        // both on the same index.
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

            // Every tab title is restyled on each page change: the selected one at 17sp bold, the
            // rest at 15sp regular. For example, moving to page 2 makes tab 2 large and bold and
            // tabs 0 and 1 small and regular.
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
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
        // The pager starts on page 0, and setCurrentItem(0) is then no change, so no page-selected
        // call styles tab 0; it is styled here directly to match.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife fills the view fields through MyExhibitionMsgActivity_ViewBinding after the
        // base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
