/*
 * Shows one sub-account's profile and four tabbed lists of its activity, and lets the user share
 * its card. The membercode taken from the launch bundle drives both halves. loadData requests the
 * detail with it, and bindData fills the header views from the response. initTabLayout hands the
 * same code to four ViewerFragment pages, and the tab strip and pager keep each other in step.
 * memUnicode is filled only by bindData and is read by share; the share popup is built on first
 * use and released in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.SubAccountDetailEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.ViewerFragment;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * @Description 子账号详情页
 *
 */

public class SubAccountDetailActivity extends SimpleActivity {

    @BindView(R.id.tv_sub_account_name)
    TextView tvSubAccountName;
    @BindView(R.id.tv_sub_account)
    TextView tvSubAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_card)
    View llCard;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;

    /**
     * Created on the first share tap and reused afterwards; onDestroy releases it only if it was
     * created.
     */
    private SharePop mSharePop;
    /**
     * Set from the detail response in bindData; until that response arrives it is still null when
     * share passes it on.
     */
    private String memUnicode;
    /**
     * Identifies the sub-account, and is used for the request, for the four tab fragments and for
     * sharing.
     */
    private String membercode;
    /**
     * Tab labels, kept in the same order as the fragments so each tab sits over its own page.
     */
    private String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // With no bundle, membercode stays null, and both the request and the fragments receive
        // null.
        if (bundle != null) {
            membercode = bundle.getString("membercode");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_account;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        // Starts the request and then builds the tabs at once, without waiting for the response;
        // both rely only on membercode already being set by onGetBundle.
        loadData();
        initTabLayout();
    }

    private void loadData() {
        // Runs subDetail on the schedulers from RxUtil.aTSchedulers and shows a loading dialog
        // meanwhile; the cast requires mContext to be an IBaseView. Only onNext does work here, so
        // results go to bindData and everything else is left to MyObserver.
        NetClient.getInstance(mContext).getNetApi()
                .subDetail(membercode)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView)mContext,getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<SubAccountDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubAccountDetailEntity entity) {
                        bindData(entity);
                    }
                });
    }

    /**
     * Fills the header from one response. Most text fields fall back to "— —" through
     * ifNullReplace, while the login name, the contact and the role id decide whether three blocks
     * are shown.
     */
    private void bindData(SubAccountDetailEntity entity) {
        memUnicode = entity.getMemUnicode();
        //账号名称
        tvSubAccountName.setText(entity.getUserName());
        //子账号
        if (TextUtils.isEmpty(StringUtil.ifNullReplace(entity.getLoginName()))) {
            tvSubAccount.setVisibility(View.GONE);
        } else {
            tvSubAccount.setVisibility(View.VISIBLE);
        }
        tvSubAccount.setText(String.format("[%s%s]", getString(R.string.zizhanghao), entity.getLoginName()));
        //联系人
        tvName.setText(StringUtil.ifNullReplace(entity.getContact(), "— —"));
        //岗位
        tvPost.setText(StringUtil.ifNullReplace(entity.getPost(), "— —"));
        int roleId = entity.getRoleId();
        //用户头像
        if (!(entity.getAvatar() == null || TextUtils.isEmpty(entity.getAvatar()))) {
            GlideLoaderUtils.commonImg(mContext, entity.getAvatar(), ivUserHeader, R.mipmap.default_avatar);
        }
        //联系电话
        tvPhone.setText(StringUtil.ifNullReplace(entity.getPhone(),"— —"));
        //邮箱
        tvEmail.setText(StringUtil.ifNullReplace(entity.getEmail(), "— —"));
        //公司名称
        tvCompanyName.setText(StringUtil.ifNullReplace(entity.getCompanyName(),"— —"));
        // The six parts are joined with no separator, so country "A" and city "B" with the rest
        // empty give "AB". It is the joined string, not each part, that the next call checks for
        // the placeholder.
        String addressStr = StringUtil.ifNullReplace(entity.getContinentName())
                + StringUtil.ifNullReplace(entity.getCountryName())
                + StringUtil.ifNullReplace(entity.getStateName())
                + StringUtil.ifNullReplace(entity.getCityName())
                + StringUtil.ifNullReplace(entity.getRegionName())
                + StringUtil.ifNullReplace(entity.getAddress());
        //公司地址
        tvCompanyAddress.setText(StringUtil.ifNullReplace(addressStr, "— —"));

        //档案
        if (TextUtils.isEmpty(StringUtil.ifNullReplace(entity.getContact()))) {
            llCard.setVisibility(View.GONE);
        } else {
            llCard.setVisibility(View.VISIBLE);
        }

        // A role id of 1 hides the company-name row; any other value shows it.
        if (roleId == 1) {
            rlCompanyName.setVisibility(View.GONE);
        } else {
            rlCompanyName.setVisibility(View.VISIBLE);
        }
    }

    private void initTabLayout() {
        // Four labels whose order must match the four fragments added below.
        mTitles = new String[]{getString(R.string.beichakan), getString(R.string.beizhuanfa),
                getString(R.string.beidianzan), getString(R.string.zhudongfenxiang)};
        final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

        // Each page gets one of ViewerActivity's type constants, this sub-account's membercode and
        // SUB_ACCOUNT_TYPE. ViewerActivity itself passes CLOUD_TYPE with an empty code.
        ViewerFragment viewerFragment1 = ViewerFragment.newInstance(ViewerActivity.BE_VIEWED_TYPE, membercode, ViewerFragment.SUB_ACCOUNT_TYPE);
        ViewerFragment viewerFragment2 = ViewerFragment.newInstance(ViewerActivity.BE_FORWARDED_TYPE, membercode, ViewerFragment.SUB_ACCOUNT_TYPE);
        ViewerFragment viewerFragment3 = ViewerFragment.newInstance(ViewerActivity.BE_LIKED_TYPE, membercode, ViewerFragment.SUB_ACCOUNT_TYPE);
        ViewerFragment viewerFragment4 = ViewerFragment.newInstance(ViewerActivity.BE_SHARE_TYPE, membercode, ViewerFragment.SUB_ACCOUNT_TYPE);


        mFragments.add(viewerFragment1);
        mFragments.add(viewerFragment2);
        mFragments.add(viewerFragment3);
        mFragments.add(viewerFragment4);
        // The adapter serves the prebuilt fragments from the captured list, so getCount is 4 here.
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
        // Tab taps move the pager, and page changes move the tab strip, so each control keeps the
        // other in step.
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
                // Restyles every title on each page change: the selected one becomes 17sp bold and
                // the rest 15sp regular. Selecting page 2 of 4 gives tab 2 at 17sp bold and tabs
                // 0, 1 and 3 at 15sp. Nothing calls this at start-up, so the first tab keeps the
                // layout's style until the page first changes.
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

    @OnClick(R.id.image_share)
    public void onViewClicked(View view) {
        // Only the share icon is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.image_share:
                //分享
                share();
                break;
        }
    }

    private void share() {
        // The popup is built and initialised once. setData runs on every tap, so the popup always
        // carries the current memUnicode and membercode.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }

        mSharePop.setData(this, "memberCardShare", memUnicode, membercode);
        // Anchored at the bottom of the coordinator layout.
        mSharePop.showBottom(coordinatorLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a popup that was actually created is released.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
