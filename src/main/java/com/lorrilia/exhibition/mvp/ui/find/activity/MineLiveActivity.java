/*
 * Shows the user's live-room screen. The toolbar action text shows the room id from UserManager,
 * and the injected presenter builds the tab strip and pager. The presenter gets the tab layout and
 * pager back through getTabLayout and getViewPager, so both must be bound before initView calls
 * initTablayout. Two buttons send RouterCreateLive requests that differ only in their number.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MineLiveContract;
import com.lorrilia.exhibition.mvp.presenter.MineLivePresenter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCreateLive;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MineLiveActivity extends BaseActivity<MineLivePresenter> implements MineLiveContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.start_live)
    TextView startLive;
    @BindView(R.id.create_preview)
    TextView createPreview;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initInject() {
        // Fills mPresenter from the activity component; initView calls mPresenter, so this
        // injection must have run first.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_mine_live;
    }

    @Override
    protected void initView() {
        String roomId = UserManager.getInstance().getRoomId();
        // A room id of 42 gives the text "ID:42", and a null id gives "ID:null" through string
        // concatenation.
        topToolbar.setActionText("ID:" + roomId);
        mPresenter.initTablayout(getSupportFragmentManager());


    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }


    @OnClick({R.id.start_live, R.id.create_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_live:
                // The two buttons differ only in the code passed to RouterCreateLive.
                Router.navigation(new RouterCreateLive(290));
                break;
            case R.id.create_preview:
                Router.navigation(new RouterCreateLive(307));
                break;
        }
    }
}
