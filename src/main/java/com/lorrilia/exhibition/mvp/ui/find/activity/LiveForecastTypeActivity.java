/*
 * Offers three live-forecast types. initView sets the title and the three option labels from
 * string resources and registers this activity as the click listener for all three. onClick sends
 * exhibition and meeting to SelectTypeActivity and sends the other type straight to
 * CreatLiveForecastActivity.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 选择直播预告类型 (我的直播 - 直播预告): 展览/会议预告先选展会, 其他预告直接创建
 */
public class LiveForecastTypeActivity extends SimpleActivity implements View.OnClickListener {

    BlackStyleBackTitleBar topToolbar;

    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, LiveForecastTypeActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_create_live;
    }

    @Override
    protected void initView() {
        topToolbar = findViewById(R.id.top_toolbar);
        topToolbar.setTitle(getString(R.string.xuanzezhiboyugaoleixing));
        ((TextView) findViewById(R.id.tv_exhibition)).setText(getString(R.string.zhanlanzhibo));
        ((TextView) findViewById(R.id.tv_meeting)).setText(getString(R.string.huiyizhiboyugao));
        ((TextView) findViewById(R.id.tv_other)).setText(getString(R.string.qitazhiboyugao));
        // Each of the three ids must exist in the layout; otherwise findViewById returns null and
        // the setup above throws.
        findViewById(R.id.tv_exhibition).setOnClickListener(this);
        findViewById(R.id.tv_meeting).setOnClickListener(this);
        findViewById(R.id.tv_other).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both cases fall through to the same call, and open receives only the context, so the
            // exhibition and meeting choices lead to the same next screen.
            case R.id.tv_exhibition:
            case R.id.tv_meeting:
                SelectTypeActivity.open(mContext);
                break;
            case R.id.tv_other:
                CreatLiveForecastActivity.open(mContext, 0);
                break;
        }
    }
}
