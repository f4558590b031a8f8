/*
 * Logs in with a phone number and password, then finishes setting up the session. login
 * AES-encrypts the password with AESUtil and sends it to the login API. On code 0 it stores the
 * tokens, sets the login flag, uploads the device token, posts a sticky UserInfoEvent and a
 * "huanxin_login" message, and closes activities. logoutHx, getUserinfo and loginHuanxin form a
 * chain: EMClient logout, then a user fetch that stores memunicode, then an EMClient login with
 * it.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.util.Base64;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.RegistResultContract;
import com.lorrilia.exhibition.mvp.entity.LoginInfo;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.AESUtil;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegistResultPresenter extends RxPresenter<RegistResultContract.View> implements RegistResultContract.Presenter {

    @Inject
    public RegistResultPresenter() {
    }
    /**
     * Success is silent, and only a non-zero code shows the server's message as a toast.
     */
    @Override
    public void postDeviceToken(String deviceToken) {
        NetClient.getInstance(mContext).getNetApi().postDeviceToken(deviceToken)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() != 0)
                            ToastUitl.show(response.getMsg(), 3);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    @Override
    public void login(String username, String password) {
        try {
            // If encryption or building the request throws, the catch below ends login without a
            // request or any message to the user.
            String passwword = AESUtil.encryptAES(password, "AES_KEY_PLACEHOLDER");
            String clientToken = "CLIENT_ID_PLACEHOLDER:CLIENT_SECRET_PLACEHOLDER";
            String encodeStr = android.util.Base64.encodeToString(clientToken.getBytes(), android.util.Base64.NO_WRAP);
            String header = "Basic " + encodeStr;

            NetClient.getInstance(mContext).getLoginNetApi().login(username, passwword, "password", "server")
                    .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<LoginInfo>(mContext) {
                        @Override
                        public void onNext(LoginInfo loginInfo) {

                            int code = loginInfo.getCode();

                            // The reply code picks the outcome: 0 completes login, 1104 shows a
                            // disabled-account toast, and any other value, for example 1, shows a
                            // wrong phone-or-password toast instead of the server's message.
                            if (code == 0) {
                                // Tokens and the login flag are stored before postDeviceToken and
                                // the events, so the upload and any UserInfoEvent listener see the
                                // new session in UserManager.
                                UserManager.getInstance().setUserToken(loginInfo.getData().getAccess_token());
                                UserManager.getInstance().setRefreshToken(loginInfo.getData().getRefresh_token());
                                UserManager.getInstance().setLogin(true);
                                UserManager.getInstance().setLogin(true);
                                postDeviceToken(UserManager.getInstance().getDeviceToken());
                                EventBus.getDefault().postSticky(new UserInfoEvent(true));
                                EventBus.getDefault().post(new MessageEventEntity("huanxin_login"));

                                MyApplication.getInstance().closeActivity();
                            } else if (code == 1104) {
                                ToastUitl.show("您的账号已被禁用，请联系客服", 3);
                            } else {
                                ToastUitl.show("手机号或密码错误，请重试", 3);

                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                    });
        } catch (Exception e) {
        }
    }

    /**
     * Shows a loading dialog from the string resource while fetching. On code 0 the data is cast
     * to Users, so the endpoint must return that type.
     */
    public void getUserinfo() {

        NetClient.getInstance(mContext).getNetApi().getUserinfo()
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            final Users userEntity = (Users) baseResponse.getData();
                            // memunicode must be stored here first, because loginHuanxin reads it
                            // from UserManager, not from its argument.
                            UserManager.getInstance().setMemunicode(userEntity.getMemunicode());
                            String memunicode = userEntity.getMemunicode();
                            if (memunicode != null) {
                                loginHuanxin(memunicode);
                            }
                            // The event and closeActivity run on every code-0 reply, whether or
                            // not a chat login was started.
                            EventBus.getDefault().postSticky(new UserInfoEvent(true));
                            MyApplication.getInstance().closeActivity();

                        }
                    }
                });
    }

    /**
     * Logs into EMClient with the stored, trimmed memunicode. On success it loads groups and
     * conversations and posts UserInfoEvent. A failure is only logged.
     */
    public void loginHuanxin(String memunicode) {

        final String mMemunicode = UserManager.getInstance().getMemunicode().trim();
            EMClient.getInstance().login(mMemunicode, "HX_PASSWORD_PLACEHOLDER", new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("mainggyy", "登录聊天服务器成功！");
                    EventBus.getDefault().postSticky(new UserInfoEvent(true));

                }

                @Override
                public void onProgress(int progress, String status) {


                }

                @Override
                public void onError(int code, String message) {

                    Log.d("mainggyy", "登录聊天服务器失败！" + message);

                }


            });
    }

    /**
     * getUserinfo runs only after a successful logout; an error just logs and stops the chain.
     */
    public void logoutHx() {
        EMClient.getInstance().logout(false, new EMCallBack() {


            @Override
            public void onSuccess() {
                Log.d("main", "hxout");
                getUserinfo();
            }

            @Override
            public void onError(int i, String s) {
                Log.d("main", "hxout1");
            }

            @Override
            public void onProgress(int i, String s) {

            }


        });

    }

}
