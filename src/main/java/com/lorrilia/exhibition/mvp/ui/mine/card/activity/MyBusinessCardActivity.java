/*
 * Older "my card" screen. Injection runs first. initView then sets the toolbar title, adds
 * MyCardFragment into fl_container and asks the presenter for the user's own card info. The result
 * comes back through updateInfo and is kept in mCardInfo.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.MyBusinessCardContract;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.mvp.presenter.MyBusinessCardPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.MyCardFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 我的名片 (旧版): 名片页由 MyCardFragment 显示, Presenter 取回自己的名片信息
 */
public class MyBusinessCardActivity extends BaseActivity<MyBusinessCardPresenter> implements MyBusinessCardContract.View {

    BlackStyleBackTitleBar topToolbar;
    private MyCardInfoEntity mCardInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_business_card;
    }

    @Override
    protected void initView() {
        topToolbar = findViewById(R.id.top_toolbar);
        topToolbar.setTitle("我的名片");
        // The card itself is drawn by the fragment in fl_container; the activity only owns the
        // title bar.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, MyCardFragment.newInstance())
                .commit();
        // The reply arrives later through updateInfo, and until then mCardInfo stays null.
        mPresenter.getMyCardInfo();
    }

    @Override
    public void updateInfo(MyCardInfoEntity cardInfo) {
        // This only stores the entity and does not redraw anything.
        mCardInfo = cardInfo;
    }
}
