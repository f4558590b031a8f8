/*
 * Logs in with a phone and password and can post a device token. The view learns of an outcome
 * only through the no-argument success callback.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class RegistResultContract {
    public interface View extends IBaseView {
        void success();
    }

    public interface Presenter extends IBasePresenter<View> {
        /**
         * 注册逻辑
         * @param tel
         * @param password
         */
        void login(String tel, String password);

        void postDeviceToken(String token);

    }
}
