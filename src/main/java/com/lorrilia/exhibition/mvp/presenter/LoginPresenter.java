/*
 * Presenter for LoginContract, built by injection with an empty constructor; loginByPhone and
 * loginByPw have empty bodies and change nothing when called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.LoginContract;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter{

    @Inject
    public LoginPresenter() {
    }


    @Override
    public void loginByPhone(String phone, String code) {

    }

    @Override
    public void loginByPw(String username, String password) {

    }




}
