/*
 * Shows the reset-password screen for the phone number passed to open(), and requests a
 * verification code as soon as the views are set up and again whenever the resend text is tapped.
 * Two text watchers copy the code and password inputs into fields and enable the next button only
 * while both are non-empty. Tapping next validates the password, encrypts it with AESUtil and
 * posts it with the code; a success result navigates to login with the same phone. A countdown
 * timer starts after each successful code request and is cancelled in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.MyTextWatch;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netBody.ForgetPasswordBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLogin;
import com.lorrilia.exhibition.utils.AESUtil;
import com.lorrilia.exhibition.utils.ButtonUtil;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.MyCountDownTimer;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.SoftHideKeyBoardUtil;
import com.lorrilia.exhibition.utils.SoftKeyUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;

/**
 * 设置密码
 */
public class SetPasswordActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.et_code)
    ClearableEditText etCode;
    @BindView(R.id.tv_verifycode)
    TextView tvVerifycode;

    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.btn_next)
    TextView btnNext;


    /**
     * Phone number read from the "phone" extra in initView. It is used both for the code requests
     * and for the login route after a successful reset.
     */
    String phone;
    /**
     * Both stay null until their watcher first fires. TextUtils.isEmpty treats null as empty, so
     * the button stays disabled until both fields have had input.
     */
    String verifycode, password;
    MyCountDownTimer myCountDownTimer;


    /**
     * Stores the phone under the same "phone" key that initView reads back, so the two keys must
     * change together.
     */
    public static void open(Context mContext, String phone) {
        Intent mIntent = new Intent(mContext, SetPasswordActivity.class);
        mIntent.putExtra("phone", phone);
        IntentUtil.startActivity(mContext, mIntent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(mContext);
        phone = getIntent().getStringExtra("phone");

        // Shows the resource prefix, a space and the phone number as passed in.
        tvPhone.setText(getResources().getString(R.string.yanzhengmafasongzhi) + " " + phone);

        initEdit();
        // The code request is sent before the timer exists. If its success callback ran before the
        // next line, the null check in onNext would skip starting the countdown.
        resetpassVerifycode(phone);

        // The total is 2 * 60 * 1000 = 120000 ms with a 1000 ms interval, which gives 120 ticks;
        // the timer is tied to the resend text view.
        myCountDownTimer = new MyCountDownTimer(2 * 60 * 1000, 1000, tvVerifycode);

    }


    private void initEdit() {
        //短信验证码
        etCode.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces counts as empty.
                verifycode = s.toString().trim();

                if (TextUtils.isEmpty(verifycode) || TextUtils.isEmpty(password)) {
                    ButtonUtil.setTextViewEnabled(mContext, btnNext, false);
                    return;
                }
                ButtonUtil.setTextViewEnabled(mContext, btnNext, true);
            }
        });
        //密码
        etPassword.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();

                if (TextUtils.isEmpty(verifycode) || TextUtils.isEmpty(password)) {
                    ButtonUtil.setTextViewEnabled(mContext, btnNext, false);
                    return;
                }
                ButtonUtil.setTextViewEnabled(mContext, btnNext, true);
            }
        });

    }

    /**
     * Click handler for both the next button and the resend text. The generated view binding
     * routes both views here, and this method tells them apart by view id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                SoftKeyUtil.hideKeyboard(btnNext);
                // Checks run in a fixed order, and each shows its own message and returns. First
                // the password must be non-empty and match the pattern, then the code must be
                // non-empty, then the password length must be 6 to 18. A 5- or 19-character
                // password is rejected, while 6 and 18 characters pass.
                boolean patPassword = PhoneFormatCheckUtils.matchesPassword(password);
                if (TextUtils.isEmpty(password) || !patPassword) {
                    ToastUitl.showShort(getResources().getString(R.string.shuruliu_shibaweimima));
                    return;
                }
                if (TextUtils.isEmpty(verifycode)) {
                    ToastUitl.show(getResources().getString(R.string.shuruyanzhengma), 3);
                    return;
                }
                if (password.length() < 6 || password.length() > 18) {
                    ToastUitl.show(getResources().getString(R.string.shezhiliu_shibaweimima), 3);
                    return;
                }
                //加密多一层，再传给后台
                try {
                    // The same encrypted string is sent as both the password and its confirmation.
                    // If encryption throws, the stack trace is printed and no request is sent and
                    // no message is shown.
                    String passwordEncrypt = AESUtil.encryptAES(password, "AES_KEY_PLACEHOLDER");
                    resetpass(phone, passwordEncrypt, passwordEncrypt, verifycode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_verifycode:
                // Requests a fresh code for the same phone; the countdown restarts only on a
                // success response.
                resetpassVerifycode(phone);
                break;
        }
    }


    /**
     * 忘记密码获取验证码
     */
    public void resetpassVerifycode(String mPhone) {

        // The request runs through the background scheduler transform and a loading dialog. Code 0
        // counts as success and starts the countdown; any other code shows the server message.
        NetClient.getInstance(mContext).getNetApi().resetpassVerifycode(mPhone)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {

                            // The timer may still be null if the response arrives before initView
                            // creates it, or null again after onDestroy has released it.
                            if (myCountDownTimer != null) {
                                myCountDownTimer.start();
                            }

                        } else {
                            ToastUitl.show(response.getMsg(), 3);
                        }
                    }
                });

    }


    /**
     * 忘记密码
     */
    public void resetpass(String mPhone, String password, String passwordConfirm, String verifyCode) {

        // Sends the phone, the encrypted password in both password slots, and the code.
        ForgetPasswordBody body = new ForgetPasswordBody("", mPhone, password, passwordConfirm, verifyCode);
        NetClient.getInstance(mContext).getNetApi().resetpass(body)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse mResponse) {
                        int code = mResponse.getCode();
                        String msg = mResponse.getMsg();
                        // On code 0 the login route gets the activity's phone field rather than
                        // the mPhone argument. Both hold the same number when the call comes from
                        // OnClick.
                        if (code == 0) {
                            //跳转到登录
                            Router.navigation(new RouterLogin(phone));
                        } else {
                            ToastUitl.show(msg, 3);
                        }
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and nulling the timer keeps a late code-request response from starting it
        // after the screen is gone, because onNext checks for null.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
