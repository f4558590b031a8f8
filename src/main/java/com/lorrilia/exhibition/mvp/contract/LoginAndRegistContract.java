/*
 * Declares a presenter for WeChat authorization and code-based login, and a view told when no
 * phone number is bound.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class LoginAndRegistContract {
    public interface Presenter extends IBasePresenter<View> {
        //微信授权
        void  wxLogin();
        //微信登录
        void  loginWechat(String code);
    }

    public interface View extends IBaseView {
        void phoneNoBinder();//手机号未绑定
    }
}
