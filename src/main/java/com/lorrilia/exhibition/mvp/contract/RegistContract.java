/*
 * Requests verification codes for a phone number, either for registration or for wx binding, and
 * then binds with the phone and code. wxBinder needs the code that follows wxBinderVerifycode, and
 * getCodeSuccess is the view's only callback.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class RegistContract {
    public interface View extends IBaseView {
        void getCodeSuccess();
    }

    public interface Presenter extends IBasePresenter<View> {
        /**
         * 注册获取验证码
         *
         * @param telPhone
         */
        void registerVerifycode(String telPhone);
        /**
         * 微信绑定手机号获取验证码
         *
         * @param telPhone
         */
        void wxBinderVerifycode(String telPhone);

        /**
         * 微信绑定手机号
         *
         * @param telPhone
         * @param veriCode
         */
        void wxBinder(String telPhone, String veriCode);
    }
}
