/*
 * Lets the user bind a phone number or email, or replace the one already bound, using verification
 * codes. onGetBundle() reads the current login name and the mode (phone or email) from the bundle,
 * and initView() then configures the single input field, the title and the tips, showing the
 * old-code row only when a login name exists. The two get-code buttons call getCode(), which
 * requests a code and starts a 120-second countdown on the matching button. The next button calls
 * update(), which submits the change and posts a RefreshEvent on success, and onDestroy() cancels
 * both timers.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.RefreshEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.CheckUtil;
import com.lorrilia.exhibition.utils.MyCountDownTimer;
import com.lorrilia.exhibition.utils.NameLengthFilter;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

//绑定或更换手机号/邮箱
public class BindChangePhoneEmailActivity extends SimpleActivity {

    /**
     * These are the values of the "type" bundle extra that select phone or email mode; any other
     * value makes initView() configure neither mode.
     */
    public static final String PHONE_TYPE = "1";
    public static final String EMAIL_TYPE = "2";

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_code_old)
    EditText etCodeOld;
    @BindView(R.id.tv_getCode_old)
    TextView tvGetCodeOld;
    @BindView(R.id.ll_code_old)
    LinearLayout llCodeOld;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_code_new)
    EditText etCodeNew;
    @BindView(R.id.tv_getCode_new)
    TextView tvGetCodeNew;
    @BindView(R.id.ll_code_new)
    LinearLayout llCodeNew;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;

    /**
     * An empty or missing value means nothing is bound yet, which puts the screen into bind mode
     * instead of change mode.
     */
    private String mLoginName;// 当前手机号或者邮箱
    private String mType;   //1-手机  2-邮箱

    /**
     * myCountDownTimer1 drives the old-code button and exists only in change mode;
     * myCountDownTimer2 drives the new-code button and is always created in initView(). Both are
     * nulled in onDestroy().
     */
    private MyCountDownTimer myCountDownTimer1;
    private MyCountDownTimer myCountDownTimer2;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // With a null bundle both fields stay null, so initView() matches neither type and sets up
        // no mode.
        if (bundle != null) {
            mLoginName = bundle.getString("phone");
            mType = bundle.getString("type");
        }
    }

    @Override
    protected void initView() {
        // Each timer gets a 120000 ms span and a 1000 ms step, which is 120 ticks, and is tied to
        // its get-code button.
        myCountDownTimer2 = new MyCountDownTimer(120000, 1000, tvGetCodeNew);
        if (PHONE_TYPE.equals(mType)) {//手机绑定或更换
            etPhone.setHint(getString(R.string.qingshurushoujihao));
            etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
            etPhone.setFilters(new InputFilter[]{new NameLengthFilter(11)});

            tvBottomTip.setText(String.format("%s：\n%s；\n%s", getString(R.string.tishi), getString(R.string.bangdingshoujitishi1), getString(R.string.bangdingshoujitishi2)));

            // With no current number this is a first-time binding: the old-code row and the
            // current-number tip are hidden and no old-code timer is made, so only the new number
            // and its code are needed.
            if (TextUtils.isEmpty(mLoginName)) {
                topToolbar.setTitle(getString(R.string.bangdingshoujihao));
                llCodeOld.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else {
                // Change mode shows the old-code row and a tip naming the current number, and
                // creates myCountDownTimer1 for the old-code button.
                topToolbar.setTitle(getString(R.string.genghuanshoujihao));
                tvTip.setVisibility(View.VISIBLE);
                llCodeOld.setVisibility(View.VISIBLE);
                tvTip.setText(String.format("%s：%s\n%s", getString(R.string.dangqianshoujihao), mLoginName, getString(R.string.shurushoujiyanzhengma)));
                myCountDownTimer1 = new MyCountDownTimer(120000, 1000, tvGetCodeOld);
            }
        } else if (EMAIL_TYPE.equals(mType)) {//邮箱绑定或更换
            tvBottomTip.setText(String.format("%s：\n%s；\n%s", getString(R.string.tishi), getString(R.string.bangdingyouxiang1), getString(R.string.bangdingyouxiang2)));
            etPhone.setHint(getString(R.string.shuruyouxiang));
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            etPhone.setFilters(new InputFilter[]{new NameLengthFilter(60)});
            if (TextUtils.isEmpty(mLoginName)) {
                topToolbar.setTitle(getString(R.string.bangdingyongxiang));
                llCodeOld.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else {
                topToolbar.setTitle(getString(R.string.genghuanyouxiang));
                tvTip.setVisibility(View.VISIBLE);
                llCodeOld.setVisibility(View.VISIBLE);
                tvTip.setText(String.format("%s：%s\n%s", getString(R.string.dangqianyouxiang), mLoginName, getString(R.string.shuruyouxiangyanzhengma)));
                myCountDownTimer1 = new MyCountDownTimer(120000, 1000, tvGetCodeOld);
            }

        }
    }

    @OnClick({R.id.tv_getCode_old, R.id.tv_getCode_new, R.id.tv_next})
    public void onViewClicked(View view) {
        // All three buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_getCode_old://获取旧手机验证码
                getCode(true);
                break;
            case R.id.tv_getCode_new://获取新手机验证码
                getCode(false);
                break;
            case R.id.tv_next://下一步
                update();
                break;
        }
    }

    /**
     * @param isOldPhone true - 旧手机，false-新手机
     */
    private void getCode(boolean isOldPhone) {
        //新手机或邮箱
        String username = etPhone.getText().toString().trim();
        // type stays null for the new address and is "1" for the old one; these are the only two
        // values this method passes to the server call.
        String type = null;
        // An old-code request goes to the stored mLoginName and skips the format checks. A
        // new-code request validates the field with CheckUtil.checkPhone or checkEmail, and any
        // type other than PHONE_TYPE is treated as email.
        if (isOldPhone) {
            username = mLoginName;
            type = "1";
        } else {
            if (mType.equals(PHONE_TYPE)) {
                if (!CheckUtil.checkPhone(username)) {
                    ToastUitl.show(getString(R.string.shuruzhengqueshoujihao), 3);
                    return;
                }
            } else {//邮箱
                if (!CheckUtil.checkEmail(username)) {
                    ToastUitl.show(getString(R.string.shuruyouxiang), 3);
                    return;
                }
            }
        }

        // This check is what stops an old-code request when no login name is stored; for a new
        // address, the format check above has already run.
        if (TextUtils.isEmpty(username)) {
            if (mType.equals(PHONE_TYPE)) {
                ToastUitl.show(getString(R.string.shurushoujihao), 3);

            } else {
                ToastUitl.show(getString(R.string.shuruyouxiang), 3);
            }
            return;
        }

        NetClient.getInstance(mContext).getNetApi()
                .getCode(username, type)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On code 0, the countdown for the button that was pressed starts;
                        // otherwise the server's message is shown and the button is left as it is.
                        if (response.getCode() == 0) {

                            if (isOldPhone) {
                                // The null check covers bind mode, where myCountDownTimer1 is
                                // never created.
                                if (myCountDownTimer1 != null) {
                                    myCountDownTimer1.start();
                                }
                            } else {
                                if (myCountDownTimer2 != null) {
                                    myCountDownTimer2.start();
                                }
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

    /**
     * Validates the fields and submits the new address with its code; the old-address code typed
     * in etCodeOld is sent as the password argument.
     */
    private void update() {
        //新手机或邮箱
        String username = etPhone.getText().toString().trim();
        String password = etCodeOld.getText().toString().trim();
        String authcode = etCodeNew.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            if (mType.equals(PHONE_TYPE)) {
                ToastUitl.show(getString(R.string.shurushoujihao), 3);

            } else {
                ToastUitl.show(getString(R.string.shuruyouxiang), 3);
            }
            return;
        }
        //没有绑定过
        if (TextUtils.isEmpty(mLoginName)) {
            // Bind mode needs only the new code and sends password as null, for example username,
            // 123456 and null. Change mode, in the else branch, needs both codes.
            if (TextUtils.isEmpty(authcode)) {
                ToastUitl.show(getString(R.string.shuruyanzhengma), 3);
                return;
            }
            password = null;
        } else {
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(authcode)) {
                ToastUitl.show(getString(R.string.shuruyanzhengma), 3);
                return;
            }
        }

        NetClient.getInstance(mContext).getNetApi()
                .updatelogin(username, authcode, password)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On success it shows a toast, posts RefreshEvent("setting") on the
                        // default EventBus for any subscriber, and closes this screen.
                        if (response.getCode() == 0) {
                            ToastUitl.show(getString(R.string.chenggong), 3);
                            EventBus.getDefault().post(new RefreshEvent("setting"));
                            finish();
                        } else {
                            ToastUitl.show(response.getMsg(), 3);
                        }
                    }

                    // onSubscribe is overridden with an empty body, so the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the get-code buttons once the screen is
        // gone; either timer may be null, hence the checks.
        if (myCountDownTimer1 != null) {
            myCountDownTimer1.cancel();
            myCountDownTimer1 = null;
        }
        if (myCountDownTimer2 != null) {
            myCountDownTimer2.cancel();
            myCountDownTimer2 = null;
        }
    }
}
