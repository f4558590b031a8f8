/*
 * Drives the step after a phone number is entered: either registering a new account with a
 * verification code and password, or, when the routed type is 51, binding that phone with only a
 * code. initView reads the routing extra, adapts the form, and either asks the presenter for a
 * code or starts the resend countdown. initEdit then enables the next button through text watchers
 * that fill the shared verifycode and password fields. OnClick checks those fields and sends
 * either a presenter bind call or a direct register request, whose success opens
 * RegistSuccessActivity.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.symmetric.AES;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.MyTextWatch;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.RegistContract;
import com.lorrilia.exhibition.mvp.presenter.RegistPresenter;
import com.lorrilia.exhibition.netBody.RegistBean;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.RouterRegist;
import com.lorrilia.exhibition.utils.AESUtil;
import com.lorrilia.exhibition.utils.ButtonUtil;
import com.lorrilia.exhibition.utils.MyCountDownTimer;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.SoftHideKeyBoardUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;

/*
* 注册activity
* */
public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View{


    /**
     * These view fields are filled by RegistActivity_ViewBinding when ButterKnife.bind runs, and
     * are set back to null when it unbinds.
     */
    BlackStyleBackTitleBar topToolbar;
    TextView tvPhone;
    ImageView iv01;
    ClearableEditText etCode;
    TextView tvVerifycode;
    ImageView iv02;
    EditText etPassword;
    TextView btnNext;
    LinearLayout llInviteCode;
    TextView tvRegistTitle;
    LinearLayout layoutPassword;
    EditText etInvitationCode;
    LinearLayout llCode;
    /**
     * verifycode and password hold trimmed text written by the watchers in initEdit; phone comes
     * from the routing extra and stays null when none is passed.
     */
    String phone, verifycode, password;
    boolean isShowDialog = true;
    /**
     * Runs the resend countdown on tvVerifycode; onDestroy sets it to null so later callbacks skip
     * it.
     */
    MyCountDownTimer myCountDownTimer;
    private int type;//类型  51：微信登录后绑定手机号
    private boolean isNoMoreNeedCode;//false需要获取验证码，true不需要


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds RegistActivity_ViewBinding for this class and fills the view
        // fields and click handlers.
        ButterKnife.bind(this);

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_regist;
    }



    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        //注册软键盘的挤压事件
        SoftHideKeyBoardUtil.assistActivity(mContext);
        // 120000 ms in total at 1000 ms steps gives a 120-second countdown with 120 ticks shown on
        // tvVerifycode.
        myCountDownTimer = new MyCountDownTimer(120000L, 1000L, tvVerifycode);
        RouterRegist routerRegist = getExtra(RouterRegist.class);
        // With no extra, type stays 0 and phone stays null, so the form behaves as registration
        // and no code is requested.
        if(routerRegist != null){
            phone = routerRegist.getPhone();
            tvPhone.setText(phone);
            type = routerRegist.getType();
            isNoMoreNeedCode = routerRegist.isNoMoreNeedCode();

            if(type == 51){
                //绑定手机号
                tvRegistTitle.setText(getString(R.string.bangdingshouji));
                layoutPassword.setVisibility(View.GONE);
                // When a code is still needed, the presenter requests it and the countdown starts
                // later from getCodeSuccess; otherwise the countdown starts at once.
                if(!isNoMoreNeedCode){
                    mPresenter.wxBinderVerifycode(phone);
                }else{
                    myCountDownTimer.start();
                }
                llInviteCode.setVisibility(View.GONE);
            }else{
                //注册手机号
                if(!isNoMoreNeedCode){
                    mPresenter.registerVerifycode(phone);
                }else{
                    myCountDownTimer.start();
                }
            }
        }

        // initEdit reads type, so it must run after type is set above. Run earlier, a bind-phone
        // flow would also wait for a password whose row is hidden.
        initEdit();
    }

    /**
     * EditText 监听
     */
    private void initEdit() {
        // In bind mode the password row is hidden, so the code alone enables btnNext. Registration
        // needs both: for example, code "1234" with an empty password leaves the button disabled.
        if(type==51) {
            etCode.addTextChangedListener(new MyTextWatch() {
                @Override
                public void afterTextChanged(Editable editable) {
                    verifycode = editable.toString().trim();
                    if (!TextUtils.isEmpty(verifycode)) {
                        ButtonUtil.setTextViewBackground(mContext, btnNext, true);
                    } else {
                        ButtonUtil.setTextViewBackground(mContext, btnNext, false);
                    }
                }
            });
        }else{
            etCode.addTextChangedListener(new MyTextWatch() {
                @Override
                public void afterTextChanged(Editable editable) {
                    verifycode = editable.toString().trim();
                    if (!TextUtils.isEmpty(verifycode) && !TextUtils.isEmpty(password)) {
                        ButtonUtil.setTextViewBackground(mContext, btnNext, true);
                    } else {
                        ButtonUtil.setTextViewBackground(mContext, btnNext, false);
                    }
                }
            });
        }
        // The password watcher is attached in both modes and uses the same both-fields rule as the
        // registration code watcher, so a change to either field rechecks both.
        etPassword.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
                if (!TextUtils.isEmpty(verifycode) && !TextUtils.isEmpty(password)) {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, true);
                } else {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, false);
                }
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        // The null check covers a code response that arrives after onDestroy has cleared the
        // timer.
        if(myCountDownTimer!=null){
            myCountDownTimer.start();
        }
    }

    /**
     * Called through the debounced listeners on tv_verifycode and btn_next; ids without a case do
     * nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            // Resending uses the same presenter call as the first request for the current mode.
            case R.id.tv_verifycode://点击重新获取验证码
                if(type==51){
                    mPresenter.wxBinderVerifycode(phone);
                }else{
                    mPresenter.registerVerifycode(phone);
                }
                break;
            case R.id.btn_next://继续
                hideSoftKeyboard();
                boolean isMatcher = PhoneFormatCheckUtils.matchesPassword(password);

                // An empty code stops both modes with a toast before any request is made.
                if(TextUtils.isEmpty(verifycode)){
                    ToastUitl.show(getResources().getString(R.string.shuruyanzhengma),3);
                    return;
                }

                if(type==51){
                    mPresenter.wxBinder(phone,verifycode);
                }else {
                    // 密码
                    if (TextUtils.isEmpty(password) || !isMatcher) {
                        ToastUitl.showShort(getResources().getString(R.string.shezhiliu_shibaweimima));
                        return;
                    }
                    try {
                        // The AESUtil.encryptAES result is sent as both password and re_password,
                        // with verifycode as the security code and an empty code.
                        String encryptAES = AESUtil.encryptAES(password, "AES_KEY_16_CHARS");
                       SecureUtilAES ( password);
                        String invitationCode = etInvitationCode.getText().toString().trim();
                        register(phone, encryptAES, encryptAES, verifycode, "", invitationCode);
                    } catch (Exception e) {
                        // Any exception raised while encrypting or setting up the request is only
                        // printed; the user sees no message and nothing is sent.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 注册
     *
     * @param mobile
     * @param password
     * @param re_password
     * @param securityCode
     * @param code
     * @param invitationCode
     */
    public void register(String mobile, String password, String re_password, String securityCode, String code,String invitationCode) {
        // The local String named type hides the activity's int type field inside this method. It
        // goes into RegistBean together with the unionid, nickname and head image URL read from
        // UserManager.
        String type = UserManager.getInstance().getOpenid();
        String unionid = UserManager.getInstance().getUnionid();
        String nickName = UserManager.getInstance().getNickName();
        String headImgUrl = UserManager.getInstance().getHeadImageUrl();
        NetClient.getInstance(mContext).getNetApi()
                .register(new RegistBean(code, mobile, password, re_password, securityCode, type, unionid,invitationCode,nickName,headImgUrl))
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    // Overridden with an empty body, so the Disposable is not kept and this class
                    // cannot cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        // This local code is the response status and hides the method's code
                        // parameter. 0 opens the success screen; any other value shows the
                        // server's msg for the duration value 3.
                        int code = value.getCode();
                        String msg = value.getMsg();
                        if (code == 0) {//注册成功
                            Bundle bundle = new Bundle();
                            bundle.putString("phone",phone);
                            // RegistActivity.this is required because the password parameter,
                            // which holds the encrypted text, hides the field. The bundle
                            // therefore carries the password as typed.
                            bundle.putString("password",RegistActivity.this.password);
                            startActivity(bundle,RegistSuccessActivity.class);
                        } else {
                            ToastUitl.show(msg, 3);
                        }
                    }

                });
    }



    protected void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN
        // and some view has focus, because the focused view's window token is needed.
        // HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * AES
     * 密钥长度为 128、192 或 256 位时的解密所需要的长度为 16、24 或 32 字节，这里采用 ASCII 编码。
     */
    private String SecureUtilAES(String str) {
        // Hutool AES in CBC mode with PKCS5 padding. The key and the IV are both the bytes of the
        // same 16-character string, which gives a 128-bit key.
        AES aes = new AES(Mode.CBC, Padding.PKCS5Padding, "AES_KEY_16_CHARS".getBytes(), "AES_KEY_16_CHARS".getBytes());
        //加密为Base64表示
        String encryptBase64 = aes.encryptBase64(str);
        return encryptBase64;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching tvVerifycode after destroy; nulling makes
        // getCodeSuccess skip a late start.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
