/*
 * Lets the user pick an industry in a two-level wheel dialog, then opens RegistInterestActivity
 * with the chosen second-level id. The selection is kept in mFirstId and mSecondId, which start
 * empty, and the next button refuses to continue until a second-level id is set. When the interest
 * screen returns RESULT_OK, this screen reports RESULT_OK to its own caller and finishes.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.TwoWheelViewDialog;

public class RegistIndustryActivity extends SimpleActivity {
    /**
     * onActivityResult matches this request code to recognise the result from the interest screen.
     */
    private static final int REQ_CODE_REGIST_INTEREST = 0;

    BlackStyleBackTitleBar topToolbar;
    TextView tvCompanyChose;

    private TwoWheelViewDialog mTwoWheelViewDialog;
    /**
     * Both ids start as empty strings, so the TextUtils.isEmpty check blocks btn_next until the
     * dialog's confirm sets them; only mSecondId is passed on.
     */
    private String mFirstId = "";
    private String mSecondId ="" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company_chose:
                // The dialog is built on first use and reused on later clicks; its listener is set
                // again every time it opens.
                if (mTwoWheelViewDialog == null) {
                    mTwoWheelViewDialog = new TwoWheelViewDialog(mContext, "1");
                }
                mTwoWheelViewDialog.show();
                mTwoWheelViewDialog.setOnWheelViewListener(new TwoWheelViewDialog.OnWheelViewListener() {
                    @Override
                    public void onClickConfirm(String str, String firstId, String secondId) {
                        mFirstId = firstId;
                        mSecondId = secondId;
                        tvCompanyChose.setText(str);
                    }

                });
                break;
            case R.id.btn_next:
                // An empty mSecondId, as before any confirm, shows a toast instead of navigating.
                if (TextUtils.isEmpty(mSecondId)) {
                    ToastUitl.show(getResources().getString(R.string.xuanzenihangye), 2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("industryId", mSecondId);
                    startForResult(bundle,REQ_CODE_REGIST_INTEREST,RegistInterestActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled or other result leaves this
        // screen open.
        if(resultCode == RESULT_OK && requestCode == REQ_CODE_REGIST_INTEREST){
            //去选择兴趣页面添加成功后，设置返回成功，并且将该页面finish
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regist_industry;
    }

    @Override
    protected void initView() {

    }

}
