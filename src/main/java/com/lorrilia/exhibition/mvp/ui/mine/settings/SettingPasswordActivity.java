/*
 * Changes the account password. A tap on next hides the keyboard, reads the old, new and
 * confirmation fields, and checks them in a fixed order. If all checks pass, it encrypts each
 * value with AESUtil, and password() sends them in a PasswordDTO. A zero response code shows a
 * success toast, posts a RefreshEvent tagged "setting" and closes the screen; other codes show the
 * server's message.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.RefreshEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PasswordDTO;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.AESUtil;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.SoftKeyUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SettingPasswordActivity extends SimpleActivity {


    BlackStyleBackTitleBar topToolbar;
    EditText etOld;
    LinearLayout llOld;
    EditText etNew;
    LinearLayout llNew;
    EditText etNew2;
    LinearLayout llNew2;
    TextView tvNext;

    public static void open(Context context) {

        IntentUtil.startActivity(context, SettingPasswordActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initView() {

    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Hidden first so the keyboard is gone whichever toast or dialog follows.
                SoftKeyUtil.hideKeyboard(tvNext);
                final String oldPassword = etOld.getText().toString().trim();
                final String password = etNew.getText().toString().trim();
                final String repassword = etNew2.getText().toString().trim();
                // Blank checks run old, then new, then confirm, and each returns at the first
                // blank field, so only one prompt appears per tap.
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.yuanmima), 3);
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.xinmima), 3);
                    return;
                } else if (TextUtils.isEmpty(repassword)) {
                    ToastUitl.show(getString(R.string.querenxinmima), 3);
                    return;
                }

                // Only the confirmation is format-checked. Because the equality test follows, any
                // new password that reaches the server also passes this check. A mismatched pair
                // whose confirmation fails the format gets the format message, not the mismatch
                // one.
                if(!PhoneFormatCheckUtils.matchesPassword(repassword)){
                    ToastUitl.showShort(getString(R.string.zhengqueliu_shibazuhemima));
                    return;
                }
                if (!password.equals(repassword)) {
                    ToastUitl.show(getString(R.string.liangcimimabuyizhi), 3);
                } else
                    try {
                        // All three values are encrypted with the same key argument. If any call
                        // throws, the stack trace is printed and no request is sent.
                        String aesOldPs = AESUtil.encryptAES(oldPassword, "AES_KEY_16_BYTES");
                        String aesPs = AESUtil.encryptAES(password, "AES_KEY_16_BYTES");
                        String aesRePs = AESUtil.encryptAES(repassword, "AES_KEY_16_BYTES");
                        password(aesOldPs, aesPs, aesRePs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                break;

        }
    }

    /**
     * Expects values that are already encrypted and sends them unchanged as old password, new
     * password and confirmation.
     */
    public void password(String oldPassword, String password, String repassword) {
        PasswordDTO userData = new PasswordDTO();
        userData.setOldpassword(oldPassword);
        userData.setPassword(password);
        userData.setRepassword(repassword);
        NetClient.getInstance(mContext).getNetApi()
                .password(userData)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        // On success the screen finishes after notifying RefreshEvent subscribers;
                        // on failure the fields are kept so the user can correct them.
                        if (o.getCode() == 0) {
                            ToastUitl.show(getString(R.string.xiugaichenggong), 3);
                            EventBus.getDefault().post(new RefreshEvent("setting"));
                            finish();
                        } else
                            ToastUitl.show(o.getMsg(), 3);
                    }
                });
    }
}
