/*
 * Home tab page: a search bar above category tabs and a pager. initView sets the home search hint
 * and passes this fragment to HomePresenter. The presenter pulls the tab layout and pager back
 * through the getters to build the tabs. The presenter must be injected through initInject before
 * initView runs. Tapping the search row or its text opens SearchActivity with the home search
 * type.
 */
package com.lorrilia.exhibition.mvp.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.HomeContract;
import com.lorrilia.exhibition.mvp.presenter.HomePresenter;
import com.lorrilia.exhibition.mvp.ui.home.activity.SearchActivity;

/**
 * 首页: 搜索框 + 分类标签页 (标签页由 HomePresenter 创建)
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public static HomeFragment newInstance() {
        // No arguments are passed; the empty Bundle only makes getArguments non-null.
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with the discover and exhibition pages and must hold tv_search,
        // ll_search, tab_layout and viewpager.
        return R.layout.fragment_layout_main_tab;
    }

    @Override
    protected void initView() {
        tvSearch.setText(R.string.homesearch);
        // Binding has to be complete here, because the presenter uses getTabLayout and
        // getViewPager right away.
        mPresenter.initTabLayout(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    /**
     * 搜索
     */
    @OnClick({R.id.ll_search, R.id.tv_search})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // HOME_SEARCH_TYPE marks the search as coming from the home page, unlike the two other tab
        // pages.
        bundle.putString("type", SearchActivity.HOME_SEARCH_TYPE);
        startActivity(bundle, SearchActivity.class);
    }
}
