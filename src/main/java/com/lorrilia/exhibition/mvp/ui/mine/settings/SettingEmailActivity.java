/*
 * Lets the user change the account's phone number or email. open() records which kind in a static
 * field, and initView configures the entry field for that kind; the two buttons reach getCode and
 * update through OnClick. getCode sends the entered account and, on a zero response code, starts
 * the countdown shown on tvCode. update sends the account and code together and, on success, posts
 * a RefreshEvent tagged "setting" and closes. The type survives recreation through the
 * saved-instance bundle, and onDestroy cancels the countdown.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.RefreshEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.MyCountDownTimer;
import com.lorrilia.exhibition.utils.NameLengthFilter;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SettingEmailActivity extends SimpleActivity {

    /**
     * Values compared against mType; any value other than PHONE_TYPE, including EMAIL_TYPE, gets
     * the email setup in initView, update and getCode.
     */
    public final static String PHONE_TYPE = "1";
    public final static String EMAIL_TYPE = "2";
    BlackStyleBackTitleBar topToolbar;
    TextView tvPhone;
    EditText etPhone;
    LinearLayout llEmail;
    TextView tvNext;
    EditText etCode;
    TextView tvCode;

    // Set by open() before the activity is started
    private static String mType;

    /**
     * The type reaches the new activity only through the static field, so a later open() call
     * changes it for any instance still running.
     */
    public static void open(Context context, String type) {
        mType = type;
        IntentUtil.startActivity(context, SettingEmailActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_email;
    }

    @Override
    protected void initView() {

        // Phone entry gets the phone keyboard and NameLengthFilter(11); email entry gets the
        // email-address keyboard and NameLengthFilter(60). setFilters replaces any filters the
        // layout already set on etPhone.
        if (mType.equals(PHONE_TYPE)) {
            tvPhone.setText("手机号");
            etPhone.setHint("请输入手机号");
            etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter[] filters = {new NameLengthFilter(11)};
            etPhone.setFilters(filters);
        } else {
            tvPhone.setText("邮箱");
            etPhone.setHint("请输入邮箱");
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            InputFilter[] filters = {new NameLengthFilter(60)};
            etPhone.setFilters(filters);
        }


        // 120 s countdown before a new code can be requested
        myCountDownTimer = new MyCountDownTimer(1000 * 120, 1000, tvCode);
    }

    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.tv_next:
                update();
                break;

            case R.id.tv_code:
                getCode();
                break;

        }
    }

    /**
     * Both values are trimmed, so whitespace-only input counts as blank. Validation stops at the
     * first blank field, account before code, and updatelogin is called only when both are
     * present.
     */
    private void update() {
        final String account = etPhone.getText().toString().trim();
        final String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            if (mType.equals(PHONE_TYPE)) {
                ToastUitl.show("请输入手机号", 3);
            } else
                ToastUitl.show("请输入邮箱", 3);
        } else if (TextUtils.isEmpty(code)) {
            ToastUitl.show("请输入验证码", 3);
        } else {
            NetClient.getInstance(mContext).getNetApi()
                    .updatelogin(account, code)
                    .compose(RxUtil.bTSchedulers())
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse o) {
                            // A response code of 0 means success; any other code shows the
                            // server's message and leaves the screen open so the user can retry.
                            if (o.getCode() == 0) {
                                ToastUitl.show("操作成功！", 3);
                                // Posted before finish() so other screens subscribed to
                                // RefreshEvent can react to the change.
                                EventBus.getDefault().post(new RefreshEvent("setting"));
                                finish();
                            } else ToastUitl.show(o.getMsg(), 3);
                        }
                    });
        }
    }

    /**
     * Only the account is required here; the code field is not read until update().
     */
    private void getCode() {
        final String account = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            if (mType.equals(PHONE_TYPE)) {
                ToastUitl.show("请输入手机号", 3);
            } else
                ToastUitl.show("请输入邮箱", 3);
        } else {
            NetClient.getInstance(mContext).getNetApi()
                    .getCode(account)
                    .compose(RxUtil.bTSchedulers())
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse o) {
                            if (o.getCode() == 0) {
                                // The timer is created in initView and cleared in onDestroy, so a
                                // response that arrives after the screen is destroyed finds null
                                // and skips the countdown.
                                if (myCountDownTimer != null)
                                    myCountDownTimer.start();
                            } else ToastUitl.show(o.getMsg(), 3);
                        }
                    });
        }
    }

    /**
     * Owned by this instance: created in initView, started only after a successful code request,
     * and cancelled and cleared in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so that code reached from it sees the saved type. The
        // default keeps the current static value when the bundle has no entry.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getString("type", mType);
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because mType is static and would not otherwise travel with the activity's saved
        // state.
        outState.putString("type", mType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
