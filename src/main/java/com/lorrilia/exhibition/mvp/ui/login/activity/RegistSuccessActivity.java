/*
 * Screen shown after registration succeeds. It logs in straight away with the phone and password
 * from its bundle. It offers exhibitor, organiser and service provider certification, plus a skip
 * action that opens RegistIndustryActivity. The back arrow is hidden and the back key is
 * swallowed, so the screen closes only when the exhibitor or skip screen returns RESULT_OK.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.RegistResultContract;
import com.lorrilia.exhibition.mvp.presenter.RegistResultPresenter;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitorCertificationApplyTabActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterApplyOrganiserTab;
import com.lorrilia.exhibition.router.RouterDesinerApply;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class RegistSuccessActivity extends BaseActivity<RegistResultPresenter> implements RegistResultContract.View{

    /**
     * Request codes that let onActivityResult tell the exhibitor screen's result from the skip
     * screen's result.
     */
    private static final int REQ_CODE_EXHIBITORS = 0;
    private static final int REQ_CODE_SKIP =3 ;

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    private String mPhone;
    private String mPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_regist_success;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if(bundle!=null){
            mPhone = bundle.getString("phone");
            mPassword = bundle.getString("password");
        }
    }

    @Override
    protected void initView() {
        topToolbar.showActionText(true);
        topToolbar.setActionText(getResources().getString(R.string.tiaoguo));
        // Uses the bundle values as they are, so either may be null if the caller omitted it.
        mPresenter.login(mPhone,mPassword);
        // Hidden because dispatchKeyEvent also blocks back, leaving the listed actions as the only
        // ways forward.
        topToolbar.ivBack.setVisibility(View.GONE);
    }


    /**
     * The organiser and service provider routes are not started for a result, so returning from
     * them leaves this screen open.
     */
    @OnClick({R.id.rl_exhibitors, R.id.rl_organisers, R.id.rl_service_providers,R.id.tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_exhibitors:
                //参展商认证
                startForResult(null, REQ_CODE_EXHIBITORS, ExhibitorCertificationApplyTabActivity.class);
                break;

            case R.id.rl_organisers:// 展会主办方认证
                Router.navigation(new RouterApplyOrganiserTab(0));

                break;
            case R.id.rl_service_providers://服务商认证
                Router.navigation(new RouterDesinerApply());

                break;
            case R.id.tv_action:
                startForResult(null,REQ_CODE_SKIP,RegistIndustryActivity.class);
                break;
        }
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes close this screen, and only on RESULT_OK.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case REQ_CODE_EXHIBITORS:
                    finish();
                    break;
                case REQ_CODE_SKIP:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void success() {

    }

    /**
     * Consumes every back-key event, both press and release, so system back never reaches the
     * activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


}
