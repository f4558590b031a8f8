/*
 * Shows the end-of-live screen for the current user. initView fills the icon and title from
 * UserManager and sets the tip text. One button goes to MainActivity and the other just closes the
 * screen.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.RoundImageView;

/**
 * 直播结束页 (路由 RouterLiveEnd, 无参数): 显示当前用户的头像和名字, 可回首页或关闭
 */
public class LiveEndActivity extends SimpleActivity implements View.OnClickListener {

    RoundImageView icon;
    TextView tvTitle;
    TextView tvEndTip;

    @Override
    protected int getLayout() {
        return R.layout.activity_live_end;
    }

    @Override
    protected void initView() {
        icon = findViewById(R.id.icon);
        tvTitle = findViewById(R.id.tv_title);
        tvEndTip = findViewById(R.id.tv_end_tip);
        findViewById(R.id.tv_back_home).setOnClickListener(this);
        findViewById(R.id.tv_finish).setOnClickListener(this);

        // 企业用户显示企业 logo 和企业名, 个人用户显示头像和用户名
        UserManager user = UserManager.getInstance();
        // TextUtils.isEmpty treats null and "" alike, so either value means a personal user. Any
        // non-empty company name picks the company logo and company name instead of the avatar and
        // getUserame.
        boolean isCompany = !TextUtils.isEmpty(user.getCompanyName());
        GlideLoaderUtils.userIconLoad(mContext, isCompany ? user.getCompanyLogo() : user.getAvatar(), icon);
        tvTitle.setText(isCompany ? user.getCompanyName() : user.getUserame());
        tvEndTip.setText(getString(R.string.zhiboyujieshu));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                // finish follows, so this screen is removed once MainActivity is started.
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }
}
