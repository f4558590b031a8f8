/*
 * Shows a tabbed "learn more" screen whose tab contents are built by the injected
 * LearnMorePresenter. initInject has Dagger fill mPresenter, and onCreate binds the views.
 * initView reads the RouterLearnMore extra and hands the presenter the fragment manager, the
 * description list and four unit strings. The presenter reaches the tab strip and pager back
 * through getTabLayout and getViewPager.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.LearnMoreContract;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.LearnMorePresenter;
import com.lorrilia.exhibition.router.RouterLearnMore;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.List;

public class LearnMoreActivity extends BaseActivity<LearnMorePresenter> implements LearnMoreContract.View {

    BlackStyleBackTitleBar topToolbar;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;

    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_layout_learn_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills topToolbar, tabLayout and viewpager through LearnMoreActivity_ViewBinding; until
        // this runs those fields are null.
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {

        RouterLearnMore extra = getExtra(RouterLearnMore.class);
        if(extra!=null){
            // When the extra is absent, descriptions keeps its null default.
            descriptions = extra.getDescriptions();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        mPresenter.initTabLayout(supportFragmentManager, descriptions,extra.getUnitZhuban(),extra.getUnitZhichi(),extra.getUnitChengban(),extra.getUnitXieban());

    }


    /**
     * Part of the view contract, so the presenter can attach its tabs to this strip without
     * holding the activity's fields.
     */
    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

}
