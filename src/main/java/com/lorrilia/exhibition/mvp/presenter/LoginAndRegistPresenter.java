/*
 * Drives WeChat sign-in and the later chat-server login for the LoginAndRegistContract view.
 * wxLogin asks the installed WeChat app for authorization. loginWechat takes such an authorization
 * code and exchanges it for an access token and openid. wxUserInfo then fetches the WeChat
 * profile, and wxOauth hands openid, unionid, nickname and avatar to the app's own backend. Each
 * step starts only from the previous step's onNext and stores what it learned in UserManager
 * first, so a null response quietly ends the chain. A separate path, logoutHx, signs the EMClient
 * session out, reloads the user record in getUserinfo, and then logs in to EMClient again with the
 * stored memunicode.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LoginAndRegistContract;
import com.lorrilia.exhibition.mvp.entity.LoginInfo;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.entity.WxLoginEntity;
import com.lorrilia.exhibition.mvp.entity.WxUserInfoEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginAndRegistPresenter extends RxPresenter<LoginAndRegistContract.View> implements LoginAndRegistContract.Presenter{

    @Inject
    public LoginAndRegistPresenter() {
    }



    /**
     * 微信登录
     */
    @Override
    public void wxLogin() {
        // Without the client installed there is nowhere to send the request, so the user gets a
        // toast and no request is made.
        if (!MyApplication.getInstance().wxapi.isWXAppInstalled()) {
            ToastUitl.show("您还未安装微信客户端", 2);
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what lets the later weChatUserInfo call return the nickname
        // and avatar; the state string travels with the request.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        MyApplication.getInstance().wxapi.sendReq(req);
    }

    /**
     * 微信登录授权
     * @param code
     */
    @Override
    public void loginWechat(String code) {
        // Exchanges the one-time code, together with the app id, secret and the authorization_code
        // grant type, for an access token plus openid and unionid.
        NetClient.getInstance(mContext)
                .getWeChatLoginNetApi()
                .weChatOauth("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
                .compose(RxUtil.dialogSchedulers(mView,"正在登录..."))
                .subscribe(new MyObserver<WxLoginEntity>(mContext) {
                    // Like every observer in this class, this empty override does not keep the
                    // Disposable.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(WxLoginEntity wxLoginEntity) {
                        if (wxLoginEntity != null) {
                            // openid and unionid are saved before the profile request, so they are
                            // already in UserManager even if a later step stops the chain.
                            UserManager.getInstance().setOpenid(wxLoginEntity.getOpenid());
                            UserManager.getInstance().setUnionid(wxLoginEntity.getUnionid());
                            wxUserInfo(wxLoginEntity.getAccess_token(),wxLoginEntity.getOpenid());
                        }
                    }
                });

    }

    /**
     * 获取微信个人信息
     * @param access_token
     * @param openid
     */
    private void wxUserInfo(String access_token, String openid) {
        // Uses the token obtained in loginWechat to read the WeChat profile for that openid.
        NetClient.getInstance(mContext)
                .getWeChatLoginNetApi()
                .weChatUserInfo(access_token, openid)
                .compose(RxUtil.dialogSchedulers(mView,"正在登录..."))
                .subscribe(new MyObserver<WxUserInfoEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(WxUserInfoEntity wxUserInfoEntity) {
                        if (wxUserInfoEntity != null) {
                            UserManager.getInstance().setNickName(wxUserInfoEntity.getNickname());
                            UserManager.getInstance().setHeadImageUrl(wxUserInfoEntity.getHeadimgurl());
                            // The openid passed in from loginWechat is forwarded, while the
                            // unionid is taken from the profile response.
                            wxOauth(openid, wxUserInfoEntity.getUnionid(),wxUserInfoEntity.getNickname(),wxUserInfoEntity.getHeadimgurl());
                        }
                    }
                });
    }

    /**
     * 第三方登录
     */
    public void wxOauth(String openid, String unionid,String name,String img) {
        // Sends the WeChat identity to the app's backend, and the response code selects one of
        // three outcomes.
        NetClient.getInstance(mContext)
                .getLoginNetApi()
                .wxLogin(openid, unionid,name,img)
                .compose(RxUtil.dialogSchedulers(mView,"正在登录..."))
                .subscribe(new MyObserver<LoginInfo>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        // Code 0 means signed in: tokens are stored, the login flag is set, the
                        // device token is uploaded, other screens are told through EventBus, and
                        // the current activity is closed.
                        if (loginInfo.getCode() == 0) {
                            UserManager.getInstance().setUserToken(loginInfo.getData().getAccess_token());
                            UserManager.getInstance().setRefreshToken(loginInfo.getData().getRefresh_token());
                            //登录完成
                            UserManager.getInstance().setLogin(true);
                            UserManager.getInstance().setLogin(true);
                            //上传设备
                            postDeviceToken(UserManager.getInstance().getDeviceToken());
                            //登录成功 环信
                            EventBus.getDefault().post(new MessageEventEntity("huanxin_login"));
                            // Posted sticky, so a subscriber that registers after this point still
                            // receives it.
                            EventBus.getDefault().postSticky(new UserInfoEvent(true));
                            MyApplication.getInstance().closeActivity();
                        } else if (loginInfo.getCode() == 1107) {
                            // For code 1107, sign-in is not completed; instead it navigates
                            // through Router with a RouterLoginAndRegist built from the openid and
                            // 51.
                            Router.navigation(new RouterLoginAndRegist(openid, 51));
                        } else {
                            // Any other code just shows the server's message.
                            ToastUitl.show(loginInfo.getMsg(), 3);
                        }
                    }
                });
    }


    /**
     * 上传设备
     * @param deviceToken
     */
    public void postDeviceToken(String deviceToken){
        // Uploads the push device token; only a non-zero response code is surfaced, as a toast
        // with the server message.
        NetClient.getInstance(mContext)
                .getNetApi()
                .postDeviceToken(deviceToken)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() != 0){
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * 个人信息
     */
    public void getUserinfo(){
        // Loads the current user. On code 0 the memunicode is stored before loginHuanxin reads it
        // back from UserManager. A null memunicode skips the chat login but still posts the event
        // and closes the activity, and non-zero codes do nothing.
        NetClient.getInstance(mContext)
                .getNetApi()
                .getUserinfo()
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0){
                            // The cast relies on the backend putting a Users object in data for
                            // this call.
                            Users users = (Users) baseResponse.getData();
                            UserManager.getInstance().setMemunicode(users.getMemunicode());
                            String userid = users.getMemunicode();
                            if (userid != null){
                                loginHuanxin(userid);
                            }
                            EventBus.getDefault().postSticky(new UserInfoEvent(true));
                            MyApplication.getInstance().closeActivity();
                        }
                    }
                });
    }

    /**
     * 环信登录退出
     */
    public void logoutHx(){
        // Both outcomes call getUserinfo, so the user record is reloaded and the chat login
        // retried whether or not logout succeeded.
        EMClient.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("main", "hxout");
                getUserinfo();
            }

            @Override
            public void onError(int code, String message) {
                Log.d("main", "hxout1");
                getUserinfo();
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 登录环信
     */
    public void loginHuanxin(String memunicode ) {
        // The id is read from UserManager, which getUserinfo fills just before calling this, and
        // trimmed so surrounding whitespace does not change the account name; a null stored value
        // would throw at trim.
        String str = UserManager.getInstance().getMemunicode();
        String str1 = str.trim();
        EMClient.getInstance().login( str1, "YOUR_IM_PASSWORD", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded only after a successful login.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("mainggyy", "登录聊天服务器成功！");
            }
            @Override
            public void onProgress(int progress, String status) {
            }
            @Override
            public void onError(int code, final String message) {
                // Failures are only logged; the view is not informed.
                Log.d("mainggyy", "登录聊天服务器失败！" + message);

            }
        });
    }
}
