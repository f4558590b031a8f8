/*
 * Shows a fixed screen whose tv_content always holds the zanwuneirong string resource.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Context;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;

/**
 * 工程项目详情 (ConstructFragment 的占位列表进入)
 */
public class ConstructDetailActivity extends SimpleActivity {

    /**
     * Starts the screen through IntentUtil with no extras; since nothing is passed in, every entry
     * shows the same text.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ConstructDetailActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_construct_detail;
    }

    @Override
    protected void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(R.string.zanwuneirong);
    }
}
