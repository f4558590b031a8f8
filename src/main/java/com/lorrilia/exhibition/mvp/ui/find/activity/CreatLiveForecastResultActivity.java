/*
 * Shows a result screen built from the activity_creat_live_forecast_result layout. open starts it
 * through IntentUtil without any extras. onCreate binds its views with ButterKnife after the base
 * class has run.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;

/**
 * 创建预告状态
 */
public class CreatLiveForecastResultActivity extends SimpleActivity {


    /**
     * These five views are filled in by the matching view binding and are nulled again when that
     * binding is unbound.
     */
    TextView tvResult;
    ImageView iv;
    TextView tvStatus;
    TextView tvName;
    TextView tvNext;

    /**
     * The caller's context is used to start the screen, and no data travels with it.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, CreatLiveForecastResultActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_creat_live_forecast_result;
    }

    @Override
    protected void initView() {
    }

    public void OnClick(View view) {
        switch (view.getId()) {

        }

    }
}
