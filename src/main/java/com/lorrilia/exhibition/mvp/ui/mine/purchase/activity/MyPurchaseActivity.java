/*
 * Presents two purchase lists in swipeable tabs, each a MyPurchaseFragment created with "1" or
 * "2", plus the same title-bar sourcing action as MyPurchase2Activity. initTabLayout builds the
 * fragments, the pager adapter and the tab listeners. Tab taps move the pager and pager moves
 * restyle the tabs, so the two stay in step. After the sourcing popup reports an order, the
 * success popup's check callback runs initTabLayout again, which rebuilds both tabs with fresh
 * fragments. onDestroy releases any popups that were created.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.activity;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.PurchaseEntity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.adapter.MyPurchaseAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.fragment.MyPurchaseFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.OrderSuccessPop;
import com.lorrilia.exhibition.widget.popwindow.SmartSourcingPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的采购单
 */
public class MyPurchaseActivity extends SimpleActivity {

    LinearLayout llRoot;
    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;
    private MyPurchaseAdapter adapter;
    private List<PurchaseEntity.RecordsBean> mData;
    private int page = 1;
    private boolean isRefresh = true;
    private SmartSourcingPop mSmartSourcingPop;
    private OrderSuccessPop mOrderSuccessPop;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_purchase;
    }

    @Override
    protected void initView() {
        topToolbar.setActionText(getString(R.string.zhinengyijiancaigou));
        topToolbar.tvAction.setBackground(mContext.getDrawable(R.drawable.bg_shape_soi_red_8dp));
        topToolbar.tvAction.setTextColor(mContext.getResources().getColor(R.color.white));
        topToolbar.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSmartPop();
            }
        });
        initTabLayout();
    }


    //显示智能一键采购
    private void showSmartPop()
    {
        // Built anew on each tap; only the latest is kept for release in onDestroy.
        mSmartSourcingPop = new SmartSourcingPop();
        mSmartSourcingPop.initPopWindow(mContext);
        mSmartSourcingPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
        mSmartSourcingPop.setSmartSourcingPopCallback(new SmartSourcingPop.SmartSourcingPopCallback()
        {
            @Override
            public void orderSuccess()
            {
                // Created once on the first success and reused; the callback is replaced on every
                // show.
                if (mOrderSuccessPop == null)
                {
                    mOrderSuccessPop = new OrderSuccessPop();
                    mOrderSuccessPop.initPopWindow(mContext);
                }
                mOrderSuccessPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                mOrderSuccessPop.setOrderSuccessPopCallback(new OrderSuccessPop.OrderSuccessPopCallback()
                {
                    @Override
                    public void check()
                    {
                        initTabLayout();
                    }
                });
            }
        });
    }

    public void initTabLayout() {
        // The order must match mFragments: index 0 is the "1" list and index 1 is the "2" list.
        String[] titles = {
                getString(R.string.kehucaigoudan),
                getString(R.string.wodecaigoudan)
        };

        final ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(MyPurchaseFragment.newInstance("1"));
        mFragments.add(MyPurchaseFragment.newInstance("2"));

        // getItem returns the pre-built instances by position; the list is final so the anonymous
        // adapter can capture it.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewpager.setAdapter(adapter);

        // The titles array must have one entry per page, here 2.
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab only moves the pager; the text styling follows from
                // onPageSelected.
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
                // setCurrentTab keeps the tab indicator in step when the page changes by swipe.
                tabLayout.setCurrentTab(position);
                // The selected title becomes 17sp bold and every other title 15sp regular; with
                // two tabs, selecting page 1 gives tab 1 17sp bold and tab 0 15sp.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        // getTitleView(position) is the same view as getTitleView(i) here, since
                        // this branch runs only when position equals i.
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

        // Gives the first tab the selected style up front, so its larger bold title is correct
        // before any page selection event arrives.
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mSmartSourcingPop != null)
        {
            mSmartSourcingPop.toNull();
        }
        if (mOrderSuccessPop != null)
        {
            mOrderSuccessPop.toNull();
        }
    }
}
