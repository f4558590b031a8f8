/*
 * Shows a tip formed by joining shenhetishi1 and shenhetishi2 with no separator between them, and
 * a single button.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;

/**
 * 参展商认证提交成功; 点"我知道了"返回 RESULT_OK, 申请页随之关闭
 */
public class ExhibitorCertificationApplySuccessActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_certification_apply_success;
    }

    @Override
    protected void initView() {
        TextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(getString(R.string.shenhetishi1) + getString(R.string.shenhetishi2));
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResult comes before finish so the caller receives RESULT_OK; leaving with the
                // back button sets no result, and the caller gets RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
