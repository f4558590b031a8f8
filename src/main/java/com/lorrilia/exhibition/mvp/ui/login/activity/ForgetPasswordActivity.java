/*
 * Lets a user who forgot their password enter a phone number or email, asks the server what state
 * that account is in, and routes the user on from there. Text typed into the phone field is kept
 * in the phone field and also enables the next button. A click on next triggers checkphone, whose
 * status picks one of three paths: open the set-password screen, fetch a picture code and show
 * GraphicCheckDialog, or report that the account is not registered. From the dialog,
 * checkvalidatecode verifies the typed code for the same phone and navigates on with RouterRegist.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.MyTextWatch;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CheckPhoneEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterForgetPassword;
import com.lorrilia.exhibition.router.RouterRegist;
import com.lorrilia.exhibition.utils.ButtonUtil;
import com.lorrilia.exhibition.utils.IntentUtil;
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

/**
 * @功能描述:忘记密码
 */

public class ForgetPasswordActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Built once in initView and shared by checkphone, validatecode and the dialog callbacks, so
     * initView must run before any of them.
     */
    private GraphicCheckDialog dialog;
    /**
     * Set from the router extra in initView and then overwritten by every text change. The dialog
     * callbacks read this field, not the value checkphone was given.
     */
    private String phone;
    /**
     * Last status from checkphone; only 1, 2 and 3 lead to an action.
     */
    int status;
    private byte[] bytes;
    private EditText ptEdit;
    /**
     * Becomes true on the first successful picture-code response and is never reset here. It is
     * passed to RouterRegist on success.
     */
    private  boolean isNoMoreNeedCode;

    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, ForgetPasswordActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }


    @Override
    protected void initView() {
        // Adjusts the window so the soft keyboard does not cover the input.
        SoftHideKeyBoardUtil.assistActivity(mContext);
        initEdit();
        RouterForgetPassword routerForgetPassword = getExtra(RouterForgetPassword.class);
        if (routerForgetPassword != null) {
            phone = routerForgetPassword.getPhone();
        }
        // Caps the phone field with NameLengthFilter(60).
        etPhone.setFilters(new InputFilter[]{new NameLengthFilter(60)});

        dialog = new GraphicCheckDialog(this);
        dialog.setGrapicCheckListener(new GraphicCheckDialog.GrapicCheckInterface() {
            @Override
            public void getEditTextString(String dialogEdit) {
                LogUtil.d("confirm" + dialogEdit);
                // Only an empty string triggers the prompt. A null entry falls to the else branch
                // and is sent to the server check.
                if (null != dialogEdit && dialogEdit.isEmpty()) {
                    ToastUitl.show(getResources().getString(R.string.shuruyanzhengma), 2);
                } else {
                    checkvalidatecode(dialogEdit, phone, dialog);
                }
            }

            @Override
            public void grapicOnClick() {
                // Tapping the picture fetches a fresh code image for the current phone.
                validatecode(phone);
            }
        });
        // Kept so the typed code can be cleared after a successful check.
        ptEdit = dialog.getPtEdit();
    }

    private void initEdit() {
        etPhone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces counts as empty and disables the next
                // button.
                phone = s.toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, true);
                } else {
                    ButtonUtil.setTextViewBackground(mContext, btnNext, false);
                }
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void OnClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // Re-reads the field instead of using the phone field, so the empty check applies to
            // what is on screen at click time.
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUitl.show(getResources().getString(R.string.shurushouji_youxiang), 3);
                return;
            }
            checkphone(phone);
        }
    }


    public void checkphone(String phone) {
        NetClient.getInstance(mContext).getNetApi().checkphone(phone)
                .compose(RxUtil.<BaseResponse<CheckPhoneEntity>>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<CheckPhoneEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<CheckPhoneEntity> response) {
                        // A code of 0 means success. Any other code shows the server message, and
                        // the status is not read.
                        if (response.getCode() == 0) {
                            status = response.getData().getStatus();
                            switch (status) {
                                // Status 1 goes straight to setting a new password.
                                case 1:
                                    SetPasswordActivity.open(mContext, phone);
                                    break;
                                case 2:
                                    // Status 2 starts the image download and shows the dialog at
                                    // once. The picture appears when validatecode's response
                                    // arrives.
                                    validatecode(phone);
                                    dialog.show();
                                    break;
                                // Status 3 only shows a toast, and the user stays on this screen.
                                case 3:
                                    ToastUitl.show(getResources().getString(R.string.gaizhanghaoweizhuce), 3);
                                    break;

                            }
                        } else {
                            ToastUitl.show(response.getMsg(), 3);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void validatecode(String phone) {
        NetClient.getInstance(mContext).getNetApi().validatecode(phone)
                .compose(RxUtil.<ResponseBody>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ResponseBody>(mContext) {
                    @Override
                    public void onNext(ResponseBody response) {
                        // The body is read fully into memory and handed to the dialog as image
                        // bytes. If reading fails, the trace is printed and the dialog keeps its
                        // current image.
                        try {
                            isNoMoreNeedCode = true;
                            bytes = response.bytes();
                            dialog.setPtImage(bytes);


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * The dialog parameter shadows the field. Callers pass the same GraphicCheckDialog, which is
     * dismissed on success.
     */
    public void checkvalidatecode(String dialogEdit, final String phone, final Dialog dialog) {
        NetClient.getInstance(mContext).getNetApi().checkvalidatecode(phone, dialogEdit)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            dialog.dismiss();
                            if (ptEdit != null) {
                                // Clears the old entry so a reopened dialog starts empty.
                                ptEdit.setText("");
                            }
                            Router.navigation(new RouterRegist(phone,isNoMoreNeedCode));
                        } else {
                            ToastUitl.show(response.getMsg(), Toast.LENGTH_SHORT);
                            // After a wrong code, a new picture is requested so the user retries
                            // against a fresh image.
                            validatecode(phone);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }



}
