/*
 * Entry screen for the user's exhibitions: it shows rows according to the user's role and opens
 * the matching sign-up screen on tap. initView sets row visibility from UserManager's role id.
 * onViewClicked maps each row to a route with a type code.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MyExhibitionContract;
import com.lorrilia.exhibition.mvp.presenter.MyExhibitionPresenter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterApplyVisit;
import com.lorrilia.exhibition.router.RouterBulidSignup;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 我的展会
 */
public class MyExhibitionActivity extends BaseActivity<MyExhibitionPresenter> implements MyExhibitionContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.ll_visitor)
    LinearLayout llVisitor;
    @BindView(R.id.ll_exhibtior)
    LinearLayout llExhibtior;
    @BindView(R.id.ll_build)
    LinearLayout llBuild;

    @Override
    protected void initView() {
        // Role 2 reveals the build row, and role 3 reveals both the build and exhibitor rows. Any
        // other role leaves every row as the layout defines it.
        int roleId = UserManager.getInstance().getRoleId();
        if(roleId == 2){
            llBuild.setVisibility(View.VISIBLE);
        }else if(roleId == 3){
            llBuild.setVisibility(View.VISIBLE);
            llExhibtior.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_exhibition;
    }

    /**
     * The visitor and exhibitor rows reuse the apply screen with types 3 and 2, which that screen
     * titles as visit and exhibition sign-up. The build row opens a different route with type 8.
     */
    @OnClick({R.id.ll_visitor, R.id.ll_exhibtior, R.id.ll_build})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_visitor:
                Router.navigation(new RouterApplyVisit(3));
                break;
            case R.id.ll_exhibtior:
                Router.navigation(new RouterApplyVisit(2));
                break;
            case R.id.ll_build:
                Router.navigation(new RouterBulidSignup(8));
                break;
        }
    }
}
