/*
 * Shows a fixed disclaimer: a title from string resources and a body text written inline, both
 * made visible in fragment_layout_webview_text.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;

/**
 * 免责声明
 */
public class WebViewIExonerationFragment extends SimpleFragment {
    /**
     * initView dereferences both views, so they must be set before it runs.
     */
    TextView text;
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_webview_text;
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.mianzeshengming);
        text.setVisibility(View.VISIBLE);
        text.setText("本平台所展示的展会、会议及企业信息均由发布方提供，平台不对其真实性、准确性和完整性作任何保证。\n"
                + "用户据此进行的报名、参展、交易等活动，请自行核实并承担相应风险。");
    }
}
