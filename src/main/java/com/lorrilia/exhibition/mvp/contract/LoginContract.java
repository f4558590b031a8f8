/*
 * Declares a presenter for phone-code or password login.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class LoginContract {
    public interface Presenter extends IBasePresenter<View> {
        void loginByPhone(String phone, String code);

        void loginByPw(String name, String pw);
    }

    /**
     * The View declares no methods, so login outcomes are not delivered through callbacks declared
     * in this contract.
     */
    public interface View extends IBaseView {
    }
}
