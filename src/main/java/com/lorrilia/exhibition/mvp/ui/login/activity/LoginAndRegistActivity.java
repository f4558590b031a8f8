/*
 * Opens sign-in or registration from an account number entered by the user, routing by the status
 * the server reports. The watcher keeps phone in sync with the input. A click on next requires the
 * agreement checkbox unless type is 51, a phone-binding mode set by onNewIntent. checkphone then
 * routes: status 1 goes to the login page, 3 goes to registration, and 2 opens a graphic captcha
 * dialog. In that dialog, validatecode and checkvalidatecode run in a loop: a wrong code loads a
 * new image, and a right one closes the dialog and goes on to registration. WeChat login runs
 * through the presenter and an EventBus event.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.event.WechatEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.MyTextWatch;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LoginAndRegistContract;
import com.lorrilia.exhibition.mvp.entity.CheckPhoneEntity;
import com.lorrilia.exhibition.mvp.presenter.LoginAndRegistPresenter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLogin;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterRegist;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.ButtonUtil;
import com.lorrilia.exhibition.utils.LogUtil;
import com.lorrilia.exhibition.utils.NameLengthFilter;
import com.lorrilia.exhibition.utils.SoftHideKeyBoardUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;
import com.lorrilia.exhibition.widget.dialog.GraphicCheckDialog;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAndRegistActivity extends BaseActivity<LoginAndRegistPresenter> implements LoginAndRegistContract.View {
    BlackStyleBackTitleBar topToolbar;
    ClearableEditText etPhone;
    TextView btnNext;
    TextView tvPhoneTitle;
    CheckBox checkbox;
    LinearLayout layoutAgreement;
    LinearLayout layoutWechat;
    TextView textView;
    SpannableString spanString;
    SpannableString spanString1;
    SpannableString spanString2;
    private EditText ptEdit;
    String phone;
    //验证码
    String verifycode;
    int status;//1:已注册,2:注册未完成,3:进入注册

    /**
     * Defaults to 0; the value 51 switches the screen into phone-binding mode.
     */
    private int type;

    private GraphicCheckDialog dialog;
    /**
     * Bytes of the last captcha image received; they are also handed to the dialog.
     */
    private byte[] bytes;



    boolean isRegist = true;

    /**
     * 是否不需要弹图像验证码 true ：不需要弹出图形验证码，直接使用输入的验证码进行注册，省去一次验证码弹出框 false : 需要弹出图形验证码
     */
    private boolean isNoMoreNeedCode;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // In the code here, type is read from extras only on a new intent, not in initView. In
        // phone-binding mode the agreement and WeChat rows are hidden and the title changes.
        RouterLoginAndRegist routerLoginAndRegist = getExtra(RouterLoginAndRegist.class);
        if (routerLoginAndRegist != null) {
            type = routerLoginAndRegist.getType();
            if (type == 51) {
                layoutAgreement.setVisibility(View.GONE);
                layoutWechat.setVisibility(View.GONE);
                tvPhoneTitle.setText(getString(R.string.bangdingshouji));
            }
        }

    }

    @Override
    protected void initView() {

        etPhone.setFilters(new InputFilter[]{new NameLengthFilter(60)});

        SoftHideKeyBoardUtil.assistActivity(mContext);

        initEdit();

        //初始化图像验证码
        dialog = new GraphicCheckDialog(LoginAndRegistActivity.this);
        // A non-null empty entry shows a prompt. A null entry passes the check and goes on to
        // checkvalidatecode. A tap on the image fetches a fresh captcha for the current phone.
        dialog.setGrapicCheckListener(new GraphicCheckDialog.GrapicCheckInterface() {

            @Override
            public void getEditTextString(String string) {
                LogUtil.d("confirm" + string);
                if (string != null && string.isEmpty()) {
                    ToastUitl.show(getResources().getString(R.string.qingshuruyanzhenma), 2);
                } else {
                    checkvalidatecode(string, phone, dialog);
                }
            }

            @Override
            public void grapicOnClick() {
                validatecode(phone);
            }
        });

        // Cached so that the network callbacks can clear the dialog's input after a new image or a
        // check result.
        ptEdit = dialog.getPtEdit();

    }


    /**
     * 初始化编辑框监听
     */
    private void initEdit() {

        etPhone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so an entry of only spaces counts as empty; the button is only
                // restyled, and OnClick checks again.
                phone = editable.toString().trim();

                if (!TextUtils.isEmpty(phone)) {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, true);
                } else {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, false);
                }
            }
        });

    }


    public void OnClick(View view) {

        // The agreement check covers every click handled here, including the WeChat icon, and is
        // skipped only when type is 51.
        if (!checkbox.isChecked() && type != 51) {
            ToastUitl.show(getResources().getString(R.string.yudubingtongyixieyi), 3);
        } else {
            switch (view.getId()) {
                case R.id.btn_next:
                    if (TextUtils.isEmpty(phone)) {
                        ToastUitl.show(getResources().getString(R.string.shurushouji_youxiang_zizhanghao), 3);
                        return;
                    }

                    // Phone-binding mode skips the server status check and goes straight to
                    // registration with 51.
                    if (type == 51) {
                        Router.navigation(new RouterRegist(phone, 51));
                    } else {
                        checkphone(phone);
                    }
                    break;
                case R.id.iv_loging_wx:

                    mPresenter.wxLogin();
                    break;
                default:

                    break;
            }
        }


    }

    /**
     * 1.校验账号是否注册 已注册，跳转到登陆页面
     **/
    public void checkphone(String phone) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .checkphone(phone)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<CheckPhoneEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<CheckPhoneEntity> object) {
                        if (object.getCode() == 0) {
                            // The status is kept in a field as well as used for routing below.
                            status = object.getData().getStatus();
                            switch (status) {
                                case 1:
                                    //已注册
                                    if (type == 51) {
                                        Router.navigation(new RouterRegist(phone, 51));
                                    } else {
                                        Router.navigation(new RouterLogin(phone));
                                    }

                                    break;
                                // The dialog opens at once while the image request is still
                                // running; validatecode's onNext fills in the image when it
                                // arrives.
                                case 2://注册未完成
                                    //1获取验证码
                                    validatecode(phone);

                                    //2弹出dialog让输入验证码
                                    dialog.show();
                                    break;
                                case 3://跳转注册
                                    Router.navigation(new RouterRegist(phone));
                                    break;
                                // Any status other than 1, 2 or 3 is ignored without a message.
                                default:
                                    break;
                            }
                        } else {
                            ToastUitl.show(object.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * 获取图形验证码
     */
    public void validatecode(String phone) {
        // Each call replaces the dialog image with a new one from the server and clears the typed
        // code.
        NetClient.getInstance(mContext)
                .getNetApi()
                .validatecode(phone)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ResponseBody>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody object) {

                        // The flag is set before the body is read, so it stays true even if
                        // bytes() throws.
                        try {
                            //标记已经获取到验证码
                            isNoMoreNeedCode = true;
                            bytes = object.bytes();
                            dialog.setPtImage(bytes);
                            if (ptEdit != null) {
                                //清空输入
                                ptEdit.setText("");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //校验验证码
    public void checkvalidatecode(String verifycode, String phone, Dialog dialog) {
        // The dialog parameter is the activity's own GraphicCheckDialog, passed in by the
        // listener.
        NetClient.getInstance(mContext)
                .getNetApi()
                .checkvalidatecode(phone, verifycode)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse object) {

                        // On success the dialog closes, and registration receives isNoMoreNeedCode
                        // so it can use the code already entered. On failure the server message is
                        // shown, a new image is requested and the input is cleared.
                        if (object.getCode() == 0) {
                            //校验通过，关闭弹窗
                            dialog.dismiss();
                            if (ptEdit != null) {
                                //清空输入
                                ptEdit.setText("");
                            }
                            //验证通过 跳转到注册页面
                            Router.navigation(new RouterRegist(phone, isNoMoreNeedCode));
                        } else {
                            ToastUitl.show(object.getMsg(), 0);
                            validatecode(phone);
                            if (ptEdit != null) {
                                //校验错误，设置为空
                                ptEdit.setText("");
                            }
                        }
                    }
                });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_and_regist;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the three agreement pages in a web view, each with its own title.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_xy_1:
                Router.navigation(new RouterWebView("https://www.exhibition-platform.example/mobile/agreement/service", "示例平台服务协议"));
                break;
            case R.id.tv_xy_2:
                Router.navigation(new RouterWebView("https://www.exhibition-platform.example/mobile/agreement/privacy", "法律声明与隐私权政策"));
                break;
            case R.id.tv_xy_3:
                Router.navigation(new RouterWebView("https://www.exhibition-platform.example/mobile/agreement/copyright-legal-disclaimer", "版权政策与法律说明"));
                break;
            default:
                break;
        }
    }


    /**
     * 微信登陆获取Code
     *
     * @param wechatEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginWechat(WechatEvent wechatEvent) {
        // TextUtils.isEmpty treats a null code like an empty one, so neither reaches the
        // presenter.
        if (!TextUtils.isEmpty(wechatEvent.getCode()))
            mPresenter.loginWechat(wechatEvent.getCode());
    }

    /**
     * Called by the presenter through the contract; it closes this screen.
     */
    @Override
    public void phoneNoBinder() {
        finish();
    }

}
