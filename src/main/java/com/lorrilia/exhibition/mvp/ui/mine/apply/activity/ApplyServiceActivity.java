/*
 * Screen for a service-provider application that only inflates its layout and reacts to row
 * clicks. open starts it through IntentUtil, and its view binding delivers the clicks to OnClick.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 描述:(申请角色-服务商)
 */
public class ApplyServiceActivity extends SimpleActivity {


    BlackStyleBackTitleBar topToolbar;
    LinearLayout llCompanyInfo;
    TextView tvContactInfoStar;
    LinearLayout llContactInfo;
    LinearLayout llExhibitorInterest;
    TextView tvNext;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_service;
    }

    /**
     * 打开申请服务商
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ApplyServiceActivity.class);
    }

    @Override
    protected void initView() {
    }

    /**
     * Receives clicks from the company, contact and interest rows; only the interest case opens
     * another screen, BeGoodAtActivity. tv_next never reaches this method, because its binding
     * sets no listener.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_company_info://公司信息
                break;
            case R.id.ll_contact_info://联系人信息
                break;
            case R.id.ll_exhibitor_interest://擅长
                BeGoodAtActivity.open(mContext);
                break;
        }
    }
}
