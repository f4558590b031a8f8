/*
 * Shows the exhibitor application screen, whose toolbar, step rows, contact star text and next
 * button are bound in onCreate by ButterKnife.bind. open starts it through IntentUtil. Clicks on
 * the company, contact and exhibitor-interest rows all arrive at OnClick, which picks the action
 * by view id; the exhibitor-interest row opens ExhibitorInterestyActivity.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 展商申请
 */
public class ApplayExhibitorActivity extends SimpleActivity {


    BlackStyleBackTitleBar topToolbar;
    LinearLayout llCompanyInfo;
    TextView tvContactInfoStar;
    LinearLayout llContactInfo;
    LinearLayout llExhibitorInterest;
    TextView tvNext;

    public static void open(Context context) {
        IntentUtil.startActivity(context, ApplayExhibitorActivity.class);
    }

    /**
     * Receives clicks from the three rows wired in the view binding and dispatches on the clicked
     * view's id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_company_info://企业信息
            {
                break;
            }
            case R.id.ll_contact_info: {
                break;
            }
            case R.id.ll_exhibitor_interest: {
                ExhibitorInterestyActivity.open(mContext);
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and their click listeners from this activity's content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_applay_exhibitor;
    }
}
