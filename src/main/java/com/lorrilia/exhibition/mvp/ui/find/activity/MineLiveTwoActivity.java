/*
 * Shows the user's room id in the toolbar and places a new MineLiveFragment in frame_container. It
 * has the same two create buttons as MineLiveActivity but no presenter or tabs. Clicks on
 * start_live and create_preview send RouterCreateLive requests that differ only in their number.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MineLiveFragment;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCreateLive;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class MineLiveTwoActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_live_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        String roomId = UserManager.getInstance().getRoomId();
        // A null room id shows as "ID:null", because the id is joined to the text by string
        // concatenation.
        topToolbar.setActionText("ID:" + roomId);

        // replace removes any fragment already in frame_container, so only the new
        // MineLiveFragment stays. commit is asynchronous, so the fragment is not yet attached when
        // initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, MineLiveFragment.newInstance()).commit();
    }


    @OnClick({R.id.start_live, R.id.create_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_live:
                //发起直播
                Router.navigation(new RouterCreateLive(290));
                break;
            case R.id.create_preview:
                //创建预展
                Router.navigation(new RouterCreateLive(307));
                break;
        }
    }
}
