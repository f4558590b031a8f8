/*
 * Lets the user rename the account. initView pre-fills the field with the name from UserManager,
 * and a tap on next trims and checks the entry. username() then sends it to the server in a
 * MainInfoDTO. On a zero response code it shows a success toast, posts a RefreshEvent tagged
 * "setting" and closes.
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
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.MainInfoDTO;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SettingNameActivity extends SimpleActivity {

    String userame;
    BlackStyleBackTitleBar topToolbar;
    EditText etPhone;
    LinearLayout llEmail;
    TextView tvNext;

    public static void open(Context context) {

        IntentUtil.startActivity(context, SettingNameActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_name;
    }

    @Override
    protected void initView() {
        // Read once when the view is set up, so the field shows the name as it was at that moment.
        userame = UserManager.getInstance().getUserame();
        etPhone.setText(userame);
    }

    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.tv_next:
                String name = etPhone.getText().toString().trim();
                // Whitespace-only names trim to empty and are rejected with a prompt built from
                // two string resources.
                if (TextUtils.isEmpty(name)) {
                    ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.yonghuming), 3);
                } else
                    username(name);
                break;
        }
    }

    public void username(final String userName) {
        // Only the username is set on the DTO; its other fields stay as the constructor left them.
        MainInfoDTO userData = new MainInfoDTO();
        userData.setUsername(userName);
        NetClient.getInstance(mContext).getNetApi()
                .username(userData)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        // Only a code of 0 is acted on; the screen then finishes after notifying
                        // RefreshEvent subscribers.
                        if (o.getCode() == 0) {
                            ToastUitl.show(getString(R.string.xiugaichenggong), 3);
                            EventBus.getDefault().post(new RefreshEvent("setting"));
                            finish();
                        }
                    }
                });
    }
}
