/*
 * Opens a screen that sets its toolbar title and places an AllLiveForecast fragment into
 * fl_container; the fragment does the listing.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.AllLiveForecast;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 直播预告 (发现-直播 "更多"): 全部未开始的直播预告列表
 */
public class LiveForecastActivity extends SimpleActivity {

    BlackStyleBackTitleBar topToolbar;

    /**
     * Starts the screen without extras; initView reads nothing from the intent.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, LiveForecastActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_forecast;
    }

    @Override
    protected void initView() {
        topToolbar = findViewById(R.id.top_toolbar);
        // The fragment is added in initView right after the title, so fl_container must exist in
        // activity_live_forecast.
        topToolbar.setTitle(getString(R.string.zhiboyugao));
        // 不限行业
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, AllLiveForecast.newInstance(""))
                .commit();
    }
}
