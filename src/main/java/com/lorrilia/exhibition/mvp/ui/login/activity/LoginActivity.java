/*
 * Runs the password step of sign-in for a phone number passed in through a RouterLogin extra. A
 * watcher copies the trimmed password field into password and restyles the next button. A click on
 * next checks the length, hides the keyboard, AES-encrypts the password and calls login. On
 * success, login stores the access and refresh tokens in UserManager, posts the device token and
 * broadcasts login events over EventBus. getUserinfo and loginHuanxin form a separate chain: the
 * user info request saves the memunicode and then signs in to the EMClient chat server with it.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.MyTextWatch;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LoginContract;
import com.lorrilia.exhibition.mvp.entity.LoginInfo;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.presenter.LoginPresenter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterForgetPassword;
import com.lorrilia.exhibition.router.RouterLogin;
import com.lorrilia.exhibition.utils.AESUtil;
import com.lorrilia.exhibition.utils.ButtonUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    BlackStyleBackTitleBar topToolbar;
    TextView tvPhone;
    ClearableEditText etPassword;
    TextView tvError;
    TextView btnNext;
    /**
     * Trimmed text from the password field; it stays null until the first edit, which the
     * TextUtils.isEmpty check in OnClick covers.
     */
    String password;
    /**
     * Set only from the RouterLogin extra; it is shown in tvPhone and sent as the user name.
     */
    String phone;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        initEdit();
        RouterLogin routerLogin = getExtra(RouterLogin.class);
        if (routerLogin != null) {
            this.phone = routerLogin.getPhone();
            tvPhone.setText(phone);
        }

    }

    /**
     * 初始化编辑框监听
     */
    private void initEdit() {
        etPassword.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes a password of only spaces count as empty. The button is only
                // restyled, not disabled, so OnClick repeats the empty check.
                password = editable.toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, true);
                } else {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, false);
                }
            }
        });
    }


    /**
     * Wired by LoginActivity_ViewBinding, whose debounced listeners on btn_next and tv_forget both
     * forward here.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                if (TextUtils.isEmpty(password)) {
                    ToastUitl.showShort(getResources().getString(R.string.shurumima));
                    return;
                }
                // The bounds are inclusive and apply to the trimmed text: a 5-character password
                // is rejected, 6 and 18 pass, and 19 is rejected.
                if (password.length() < 6 || password.length() > 18) {
                    ToastUitl.showShort(getResources().getString(R.string.shuruliu_shibaweimima));
                    return;
                }
                try {
                    /***************************密码加密处理******************************************/
                    hideSoftKeyboard();
                    // Any exception from encryption or from setting up the login call lands in the
                    // catch below, where it is only printed and the user sees no message.
                    String passwordEncrypt = AESUtil.encryptAES(password, "YOUR_AES_KEY_16B");
                    login(phone, passwordEncrypt);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_forget://忘记密码
                // Setting the text fires the watcher, which resets password to empty and restyles
                // the next button as inactive before leaving for the forgot-password page.
                etPassword.setText("");//清空密码
                Router.navigation(new RouterForgetPassword(phone));
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the window's soft input mode is not STATE_HIDDEN and a view has focus; the
     * focus check avoids calling getWindowToken on null.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //这句就是关闭键盘
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //URL 编码
    private static String getBaseUrl(String deviceToken) {
        // Stays empty if UTF-8 encoding throws. Otherwise the token is turned into a string again
        // and URL-encoded; for example "a b/c" becomes "a+b%2Fc".
        String baseUrl = "";
        try {
            String encodeDeviceToken = new String(deviceToken.getBytes(), "utf-8");
            baseUrl = URLEncoder.encode(encodeDeviceToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return baseUrl;
    }

    /**
     * Sends the device token through getNetApi with a progress dialog that has empty text. Code 0
     * does nothing; any other code shows the server's message.
     */
    public void postDeviceToken(String deviceToken) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .postDeviceToken(deviceToken)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse object) {
                        if (object.getCode() == 0) {

                        } else {
                            ToastUitl.show(object.getMsg(), 3);
                        }
                    }
                });
    }

    public void login(String userName, String password) {
        String base64Key = "CLIENT_ID:CLIENT_SECRET";
        String clientRawKey = Base64.encodeToString(base64Key.getBytes(), Base64.NO_WRAP);
        String basic = "Basic " + clientRawKey;
        // The second argument is the encrypted password from OnClick. The two fixed strings
        // "password" and "server" go with every request, and dialogSchedulers shows a loading
        // dialog while the request runs.
        NetClient.getInstance(mContext)
                .getLoginNetApi()
                .login(userName, password, "password", "server")
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginInfo object) {
                        // Code 0 means success and code 1104 shows the account-disabled message;
                        // every other code falls to the phone-or-password-wrong message.
                        int code = object.getCode();
                        if (code == 0) {

                            // Tokens and the login flag are stored before postDeviceToken is
                            // called and before the events below are posted.
                            UserManager.getInstance().setUserToken(object.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(object.getData().getRefresh_token());
                            UserManager.getInstance().setLogin(true);
                            postDeviceToken(UserManager.getInstance().getDeviceToken());
                            UserManager.getInstance().setLogin(true);
                            // A sticky post is kept by EventBus, so subscribers that register
                            // later still receive the logged-in state.
                            EventBus.getDefault().postSticky(new UserInfoEvent(true));
                            //登录环信通知消息
                            EventBus.getDefault().post(new MessageEventEntity("huanxin_login"));
                            MyApplication.getInstance().closeActivity();
                        } else if (code == 1104) {
                            ToastUitl.show(getResources().getString(R.string.zhanghaobeijingyong), 3);
                        } else {
                            ToastUitl.show(getResources().getString(R.string.shoujihuomimacuowu), 3);
                        }
                    }
                });
    }

    /**
     * Casts the response data to Users. A null memunicode is stored but skips the chat login.
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .getUserinfo()
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse object) {
                        if (object.getCode() == 0) {
                            Users users = (Users) object.getData();
                            //用户ID
                            UserManager.getInstance().setMemunicode(users.getMemunicode());
                            //登录环信
                            String memunicode = users.getMemunicode();
                            if (memunicode != null) {
                                loginHuanxin(memunicode);
                            }

                        }
                    }
                });
    }

    //登录环信
    public void loginHuanxin(String memunicode) {
        // The account is read back from UserManager rather than from the parameter; getUserinfo
        // stores that same value just before calling, so the two match on that path.
        String account = UserManager.getInstance().getMemunicode().trim();//id
        String password = "CHAT_PASSWORD";//密码
        showProgressDialog("加载中");
        EMClient.getInstance().login(account, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {

                // Groups and conversations are loaded before the sticky logged-in event is posted
                // and activities are closed.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("ggyy", "登录聊天服务器成功！");
                EventBus.getDefault().postSticky(new UserInfoEvent(true));
                MyApplication.getInstance().closeActivity();
                dimissProgressDialog();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // On failure a log line is written and the progress dialog is closed.
                Log.d("ggyy", "登录聊天服务器失败！" + message);
                dimissProgressDialog();
            }
        });
    }
}
