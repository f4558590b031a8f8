/*
 * Menu screen for the user's meetings, with two entries that open other screens through Router.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterApplyVisit;
import com.lorrilia.exhibition.router.RouterConferenceSponsor;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MyConferenceActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_sponsor)
    LinearLayout llSponsor;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_conference;
    }

    @Override
    protected void initView() {

    }

    /**
     * ll_next opens the apply route with type 1, which ApplyVisitActivity titles as meeting
     * sign-up. ll_sponsor opens the sponsored-meeting list with type 7, which that screen passes
     * to its adapter.
     */
    @OnClick({R.id.ll_next, R.id.ll_sponsor})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_next:
                Router.navigation(new RouterApplyVisit(1));
                break;
            case R.id.ll_sponsor:
                Router.navigation(new RouterConferenceSponsor(7));
                break;
        }
    }

}
