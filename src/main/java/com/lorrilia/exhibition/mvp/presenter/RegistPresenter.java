/*
 * Sends phone verification codes, binds a WeChat account to a phone number, and runs the
 * chat-login chain. wxBinder sends the openid, unionid, nickname and head image from UserManager
 * with the phone and code. On reply code 0 it stores the tokens, marks the user logged in, uploads
 * the device token, posts a sticky UserInfoEvent and a "huanxin_login" message, and closes
 * activities through MyApplication. logoutHx, getUserinfo and loginHuanxin run in order: EMClient
 * logout, then a user-info fetch that stores memunicode, then an EMClient login with it. Server
 * replies with a non-zero code are shown as toasts.
 */
package com.lorrilia.exhibition.mvp.presenter;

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
import com.lorrilia.exhibition.mvp.contract.RegistContract;
import com.lorrilia.exhibition.mvp.entity.LoginInfo;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegistPresenter extends RxPresenter<RegistContract.View> implements RegistContract.Presenter {
    @Inject
    public RegistPresenter() {

    }

    /**
     * Code 0 means the code was sent. The view is told only while mView is non-null, and any other
     * code shows the server's message.
     */
    @Override
    public void registerVerifycode(String phone) {
        NetClient.getInstance(mContext).getNetApi().registerVerifycode(phone)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (mView != null) {
                                mView.getCodeSuccess();
                            }
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                });
    }

    /**
     * Same flow as registerVerifycode but on the WeChat-binding code endpoint, and it calls the
     * same getCodeSuccess, so the view cannot tell the two apart.
     */
    @Override
    public void wxBinderVerifycode(String phone) {
        NetClient.getInstance(mContext).getNetApi().wxBinderVerifycode(phone)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (mView != null) {
                                mView.getCodeSuccess();
                            }
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                });
    }

    @Override
    public void wxBinder(String phone, String code) {
        // The third-party id and union id are read from UserManager at call time, so they must be
        // stored there before binding.
        String thirdId = UserManager.getInstance().getOpenid();
        String unionId = UserManager.getInstance().getUnionid();
        NetClient.getInstance(mContext).getLoginNetApi().binderWechat(thirdId, unionId, phone, code, 1, UserManager.getInstance().getNickName(), UserManager.getInstance().getHeadImageUrl())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        if (loginInfo.getCode() == 0) {
                            // Tokens and the login flag are set before the device-token upload and
                            // the events, so anything reacting to UserInfoEvent sees a logged-in
                            // user in UserManager.
                            UserManager.getInstance().setUserToken(loginInfo.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(loginInfo.getData().getRefresh_token());
                            UserManager.getInstance().setLogin(true);
                            postDeviceToken(UserManager.getInstance().getDeviceToken());
                            UserManager.getInstance().setLogin(true);
                            EventBus.getDefault().postSticky(new UserInfoEvent(true));
                            // The chat login is left to subscribers of this message; this path
                            // does not call loginHuanxin itself.
                            EventBus.getDefault().post(new MessageEventEntity("huanxin_login"));
                            MyApplication.getInstance().closeActivity();

                        } else {
                            ToastUitl.show(loginInfo.getMsg(), 3);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                });
    }

    /**
     * Uploads the device token through cTSchedulers and a dialog with empty text. Success is
     * silent, and only a non-zero code shows a toast.
     */
    public void postDeviceToken(String deviceToken) {
        NetClient.getInstance(mContext).getNetApi().postDeviceToken(deviceToken)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, ""))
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

    /**
     * Only a successful logout goes on to getUserinfo. On an error the result is only logged, and
     * the chain stops.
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

    /**
     * Runs without a loading dialog. On code 0 the reply data is cast to Users, so the endpoint
     * must return a Users payload.
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi().getUserinfo()
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            final Users userEntity = (Users) baseResponse.getData();
                            // memunicode is stored before loginHuanxin runs, because that method
                            // reads it back from UserManager rather than from its argument.
                            UserManager.getInstance().setMemunicode(userEntity.getMemunicode());
                            String memunicode = userEntity.getMemunicode();
                            if (memunicode != null) {
                                loginHuanxin(memunicode);
                            }
                            // Activities are closed and UserInfoEvent is posted on every code-0
                            // reply, even when memunicode is null and no chat login starts.
                            MyApplication.getInstance().closeActivity();
                            EventBus.getDefault().postSticky(new UserInfoEvent(true));

                        }
                    }
                });
    }

    /**
     * Logs into EMClient with the stored memunicode, trimmed; getUserManager must already hold it,
     * or the trim call fails. On success the client loads all groups and conversations and posts
     * UserInfoEvent again. A failure is only logged.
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
}
