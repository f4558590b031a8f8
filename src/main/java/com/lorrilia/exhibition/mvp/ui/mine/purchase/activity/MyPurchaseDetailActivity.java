/*
 * Screen for one purchase order's details; initView finds the title bar and sets its title, and
 * nothing else is loaded or shown.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.activity;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.MyPurchaseDetailContract;
import com.lorrilia.exhibition.mvp.presenter.MyPurchaseDetailPresenter;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 采购单详情 (路由 RouterMyPurchaseDetail, 无参数). MyPurchaseDetailContract 没有加载接口, 只显示标题
 */
public class MyPurchaseDetailActivity extends BaseActivity<MyPurchaseDetailPresenter> implements MyPurchaseDetailContract.View {

    BlackStyleBackTitleBar topToolbar;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_purchase_detail;
    }

    @Override
    protected void initView() {
        // Looked up in initView, so topToolbar is null until initView has run.
        topToolbar = findViewById(R.id.top_toolbar);
        // The two string resources are joined with no separator between them.
        topToolbar.setTitle(getString(R.string.wodecaigoudan) + getString(R.string.xiangqing));
    }
}
