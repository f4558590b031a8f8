/*
 * Shows the VIP activation text passed in under the "time" key and closes when the next button is
 * tapped. onGetBundle reads the text and initView displays it, so onGetBundle has to run first.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class UpToVipSuccessActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private String mTime;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Without a bundle mTime stays null, and a TextView given null shows empty text.
        if (bundle != null) {
            mTime = bundle.getString("time");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTime.setText(mTime);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_up_to_vip_success;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        finish();
    }
}
